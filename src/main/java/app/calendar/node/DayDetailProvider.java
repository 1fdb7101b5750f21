/*
 * Renders rows of view type 1 in a node adapter: it inflates node_day_detail and fills the title
 * view from the node, which is cast to SecondNode.
 */
package app.calendar.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.R;
import com.rendara.model.node.SecondNode;

import org.jetbrains.annotations.NotNull;

public class DayDetailProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Differs from DayItemProvider's type 0, so the two row kinds stay apart.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.node_day_detail;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        helper.setText(R.id.title, ((SecondNode) data).getTitle());

    }
}
