/*
 * Lists the user's records in pages, with pull-to-refresh and load-more, and opens a detail screen
 * for a tapped record. The refresh layout drives loading: initView starts an automatic refresh,
 * and onRefresh and onLoadMore both call loadRecords, which asks for page 1 or for the page after
 * pageNo, 10 items per page. Results are merged into the records list that the adapter also holds.
 * The callbacks are tied together by that list, pageNo and adapterReady. Before initView runs, the
 * window is set up with a container-transform shared-element animation for entering and returning.
 */
package com.rendara.ui.ddp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.R;
import com.rendara.databinding.ActivityRecordBinding;
import com.rendara.databinding.ItemRecordBinding;
import com.rendara.model.Reply;
import com.rendara.model.req.PageBody;
import com.rendara.model.res.Record;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.BaseBindingAdapter;
import com.rendara.ui.widget.HolderView;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ToastUtils;
import app.util.TransitionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity<ActivityRecordBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * The adapter holds this same list by reference, so clearing or appending here changes what it
     * shows once it is notified.
     */
    private List<Record> records = new ArrayList<>();
    /**
     * The last page loaded: reset to 1 on refresh and taken from the server's page number on
     * load-more.
     */
    private int pageNo = 1;
    /**
     * Stays false until the first successful refresh attaches the adapter to the RecyclerView.
     */
    private boolean adapterReady = false;
    private RecordAdapter adapter;

    public static class RecordAdapter extends BaseBindingAdapter<Record, ItemRecordBinding> {

        public RecordAdapter(int layoutResId, @Nullable List<Record> data) {
            super(layoutResId, data);
        }

        @Override
        public void bindItem(ItemRecordBinding binding, Record item) {
            // Only the icon and the status colour are set here, both as resource ids that the
            // Record chooses.
            binding.logoView.setImageResource(item.getShownIcon());
            binding.statusView.setTextColor(ContextCompat.getColor(getContext(), item.getShownStatusColor()));
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // Naming the content root makes it the shared element for the container transforms set
        // below, and this is done ahead of initView.
        View toBind = findViewById(android.R.id.content);
        toBind.setTransitionName("shared_element_container");
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // Entering and returning each get their own container transform.
        getWindow().setSharedElementEnterTransition(TransitionUtils.createContainerTransform(this, true));
        getWindow().setSharedElementReturnTransition(TransitionUtils.createContainerTransform(this, false));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setActivity(this);
        binding.appBar.setTitle("提现记录");
        binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClick);
        ImmersionBar.with(this).titleBar(binding.appBar).statusBarDarkFont(true).init();

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        // The adapter is built here but not set on the RecyclerView; loadRecords attaches it after
        // the first successful refresh, so neither the list nor its empty view appears before
        // then.
        adapter = new RecordAdapter(R.layout.item_record, records);
        adapter.setEmptyView(new HolderView(activityContext)
                .setLabel("您没有提现记录哦~").setIconRes(R.mipmap.img_list_holder));
        adapter.setOnItemClickListener(this::onItemClick);
        // Triggers onRefresh, which loads the first page.
        binding.refreshLayout.autoRefresh();
    }

    private void loadRecords(final boolean refresh) {
        // A refresh always asks for page 1, and load-more asks for pageNo + 1: after pages 1 and 2
        // have loaded, pageNo is 2 and the request is for page 3.
        int targetIndex = 1;
        if (!refresh) {
            targetIndex = pageNo + 1;
        }
        // The page result helper turns the response into a PageModel, whose datas, pageNo and
        // totalResults are used below.
        DataSource.shared().api().getRecords(new PageBody(targetIndex, 10)).compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handlePageResult()).subscribeWith(new DDPSubscriber<Reply.PageModel<Record>>() {
            @Override
            public void success(Reply.PageModel<Record> pageModel) {
                if (refresh) {
                    records.clear();
                    // pageNo is set to 1 rather than read from the response, because a refresh
                    // always asks for page 1.
                    pageNo = 1;
                    records.addAll(pageModel.datas);
                    // The adapter is attached on the first successful load only
                    if (!adapterReady) {
                        binding.recyclerView.setAdapter(adapter);
                        adapterReady = true;
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    // Reading the page number from the response keeps pageNo in step with what the
                    // server actually returned.
                    pageNo = pageModel.pageNo;
                    records.addAll(pageModel.datas);
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                }
                // Load-more is turned off once the loaded count reaches the server's total: with
                // 25 in total, pages 1 to 3 give 25 records and 25 >= 25 ends paging, and an empty
                // first page with a total of 0 ends it at once.
                binding.refreshLayout.setNoMoreData(records.size() >= pageModel.totalResults);
            }

            @Override
            public void done(boolean successful) {
                super.done(successful);
            }

            @Override
            public void failure(DDPError error) {
                ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
                // The spinner stays until the answer; success closes it above, a failure here.
                if (refresh) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadRecords(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadRecords(false);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the same list the adapter shows, so it maps straight to the tapped
        // record.
        Record record = records.get(position);
        Intent intent = new Intent(activityContext, RecordDetailActivity.class);
        // The detail screen reads this id back under the same Data key.
        intent.putExtra("Data", record.id);
        startActivity(intent);
    }

    private void onBackClick(View view) throws Throwable {
        onBackPressed();
    }
}
