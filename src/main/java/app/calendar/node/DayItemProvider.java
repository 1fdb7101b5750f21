/*
 * Renders rows of view type 0 in a node adapter from FirstNode titles. A click passes the row
 * position to the adapter's expandOrCollapse, which shows or hides that row's children.
 */
package app.calendar.node;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.R;
import com.rendara.model.node.FirstNode;

import org.jetbrains.annotations.NotNull;

public class DayItemProvider extends BaseNodeProvider {
    
    @Override
    public int getItemViewType() {
        return 0;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.node_day_item;
    }
    
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // 点击后展开或收起Item
        getAdapter().expandOrCollapse(position);
    }
    
    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        // Any node given type 0 must be a FirstNode, or this cast throws ClassCastException.
        helper.setText(R.id.title, ((FirstNode) data).getTitle());
    
    }
}
