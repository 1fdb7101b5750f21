/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more. Both gestures go
 * to loadMessages. It asks for page 1 on refresh, or for the page after the last loaded one, ten
 * items per request. It then replaces or extends the shared messages list and tells the refresh
 * layout whether more items remain. Tapping a payment-type message opens its record detail, using
 * the message's url field as the record id.
 */
package com.rendara.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rendara.R;
import com.rendara.databinding.ActivityMessageBinding;
import com.rendara.databinding.ItemMessageBinding;
import com.rendara.model.Reply;
import com.rendara.model.req.PageBody;
import com.rendara.model.res.Message;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.BaseBindingAdapter;
import com.rendara.ui.ddp.RecordDetailActivity;
import com.rendara.ui.widget.HolderView;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Number of the last page that loaded; only a successful answer changes it, so a failed
     * load-more asks for the same page again next time.
     */
    private int pageNo = 1;

    private MessageAdapter adapter;

    /**
     * Backing list given to the adapter; the item click reads positions from it, so every change
     * is made here and followed by a notify or by attaching the adapter.
     */
    private List<Message> messages = new ArrayList<>();

    /**
     * The adapter goes onto the RecyclerView only after the first successful refresh, so its empty
     * view cannot appear before any data has arrived.
     */
    private boolean adapterAttached = false;

    @Override
    public int layoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setActivity(this);
        ImmersionBar.with(this)
                .titleBar(binding.appBar)
                .statusBarDarkFont(true)
                .init();

        binding.appBar.setTitle("消息中心");
        binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClick);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter = new MessageAdapter(R.layout.item_message, messages);
        adapter.setEmptyView(new HolderView(activityContext).setLabel("您没有消息记录哦~")
                .setIconRes(R.mipmap.img_list_holder));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Message m = messages.get(position);
                // Taps on messages of other types do nothing.
                if (m.isPaymentType()) {
                    try {
                        // A url that is not a whole number throws here; the catch only logs it,
                        // and no screen opens.
                        long id = Long.parseLong(m.url);
                        Intent intent = new Intent(activityContext, RecordDetailActivity.class);
                        intent.putExtra("Data", id);
                        startActivity(intent);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Triggers onRefresh, which performs the first load.
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadMessages(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMessages(false);
    }

    private void loadMessages(boolean isRefresh) {
        // This local shadows the field: refresh asks for page 1, and load more asks for the field
        // plus one, e.g. page 3 after pages 1 and 2 have loaded.
        int pageNo = isRefresh ? 1 : this.pageNo + 1;
        DataSource.shared().api().getMessage(new PageBody(pageNo, 10))
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handlePageResult())
                .subscribeWith(new DDPSubscriber<Reply.PageModel<Message>>() {
                    @Override
                    public void success(Reply.PageModel<Message> page) {
                        if (isRefresh) {
                            messages.clear();
                            // Reset only after a successful answer, so a failed refresh keeps the
                            // earlier paging position.
                            MessageActivity.this.pageNo = 1;
                            messages.addAll(page.datas);
                            binding.refreshLayout.finishRefresh();
                            if (!adapterAttached) {
                                binding.recyclerView.setAdapter(adapter);
                                adapterAttached = true;
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Takes the page number from the server's answer rather than the one
                            // requested.
                            MessageActivity.this.pageNo = page.pageNo;
                            messages.addAll(page.datas);
                            binding.refreshLayout.finishLoadMore();
                            adapter.notifyDataSetChanged();
                        }
                        // E.g. with totalResults 23, loads of 10, 10 and 3 items bring the size to
                        // 23 and load-more is switched off; the next successful load checks again.
                        binding.refreshLayout.setNoMoreData(messages.size() >= page.totalResults);
                    }

                    @Override
                    public void failure(DDPError e) {
                        ToastUtils.show(activityContext, e.getGlobalMessage(activityContext));
                        // The spinner stays until the answer; success closes it above, a failure here.
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh(false);
                        } else {
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void onBackClick(View view) throws Throwable {
        onBackPressed();
    }

    public static class MessageAdapter extends BaseBindingAdapter<Message, ItemMessageBinding> {

        public MessageAdapter(int layoutResId, @Nullable List<Message> data) {
            super(layoutResId, data);
        }

        @Override
        public void bindItem(ItemMessageBinding binding, Message item) {

        }
    }
}
