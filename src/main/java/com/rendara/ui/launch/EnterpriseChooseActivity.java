/*
 * Lists enterprises loaded from the server and lets the user narrow them by name before opening
 * IdentifyActivity with the chosen one. A refresh (on start or from the trailing button) fetches
 * one page, replaces the full list, then reapplies the current search text. Each filter pass
 * rebuilds filteredEnterprises in place; the adapter shows that same list object, and the first
 * pass attaches the adapter to the RecyclerView. A row tap looks up the enterprise by position in
 * the filtered list.
 */
package com.rendara.ui.launch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rendara.R;
import com.rendara.databinding.ActivityEnterpriseChooseBinding;
import com.rendara.databinding.ItemEnterpriseBinding;
import com.rendara.model.Reply;
import com.rendara.model.req.PageBody;
import com.rendara.model.res.Enterprise;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.BaseBindingAdapter;
import com.gyf.immersionbar.ImmersionBar;

import app.core.clicks.ClickConsumer;
import app.core.util.EditTextUtils;
import app.util.ToastUtils;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseChooseActivity extends BaseActivity<ActivityEnterpriseChooseBinding> implements OnRefreshListener, OnItemClickListener {

    /**
     * Created in initView over filteredEnterprises, but only set on the RecyclerView by the first
     * filterEnterprises call.
     */
    private EnterpriseAdapter adapter;
    /**
     * Lets filterEnterprises attach the adapter once and only notify it on later passes.
     */
    private boolean adapterAttached = false;
    /**
     * The adapter's backing list, so it must be cleared and refilled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<Enterprise> filteredEnterprises = new ArrayList<>();
    /**
     * Full server result, replaced on each successful refresh and never shown directly.
     */
    private List<Enterprise> enterprises = new ArrayList<>();

    /**
     * Sends clicks to handleClick; the activity is handed to the layout binding in initView.
     */
    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> call = new ClickConsumer<>(this::handleClick);

    @Override
    public int layoutId() {
        return R.layout.activity_enterprise_choose;
    }

    /**
     * Case-sensitive substring match on enterpriseName, e.g. key "Tech" keeps "Rendara Tech" but
     * not "tech co"; an empty key keeps every enterprise.
     */
    private void filterEnterprises(CharSequence sequence) {
        filteredEnterprises.clear();
        String key = sequence.toString();
        if (TextUtils.isEmpty(key)) {
            filteredEnterprises.addAll(enterprises);
        } else {
            for (Enterprise enterprise : enterprises) {
                if (enterprise.enterpriseName.contains(key)) {
                    filteredEnterprises.add(enterprise);
                }
            }
        }
        // The first call comes from the text-change subscription in initView, so the adapter is
        // attached with its header even before data arrives.
        if (!adapterAttached) {
            binding.recyclerView.setAdapter(adapter);
            adapterAttached = true;
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void handleClick(View view) throws Throwable {
        switch (view.getId()) {
            // The app bar's leading view goes back; the trailing one starts a refresh.
            case R.id.leading:
                onBackPressed();
                break;
            case R.id.tv_trailing:
                autoRefreshIfIdle();
                break;
        }
    }

    /**
     * A second trigger is skipped while isRefreshing() returns true.
     */
    private void autoRefreshIfIdle() {
        if (!binding.refreshLayout.isRefreshing()) {
            // autoRefresh shows the refresh indicator and ends up in onRefresh.
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setEnterpriseChooseActivity(this);
        ImmersionBar.with(this).titleBar(binding.appBar).statusBarDarkFont(true).init();
        binding.refreshLayout.setOnRefreshListener(this);
        // The adapter wraps filteredEnterprises itself, not a copy, so later in-place edits reach
        // it.
        adapter = new EnterpriseAdapter(R.layout.item_enterprise, filteredEnterprises);
        adapter.addHeaderView(View.inflate(activityContext, R.layout.header_choose_enterprise, null));
        adapter.setOnItemClickListener(this);
        // Starts the first load through onRefresh.
        binding.refreshLayout.autoRefresh();
        // textChanges emits the current text on subscribe, so filtering runs once immediately and
        // again on every edit until the lifecycle ends.
        RxTextView.textChanges(binding.etContent).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindToLifecycle())
                .subscribe(this::filterEnterprises);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(activityContext, IdentifyActivity.class);
        // Sent as a Serializable under "Data", the key IdentifyActivity reads back.
        intent.putExtra("Data", filteredEnterprises.get(position));
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Always asks for page 1 with size 200; enterprises past the first 200 are not loaded.
        PageBody body = new PageBody(1, 200);
        DataSource.shared().api().enterprises(body).compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handlePageResult())
                .subscribeWith(new DDPSubscriber<Reply.PageModel<Enterprise>>() {
                    @Override
                    public void success(Reply.PageModel<Enterprise> model) {
                        enterprises.clear();
                        enterprises.addAll(model.datas);
                        // Reapplies whatever is typed so a refresh keeps the current search.
                        filterEnterprises(EditTextUtils.textOf(binding.etContent));
                    }

                    @Override
                    public void done(boolean success) {
                        super.done(success);
                        // Stopping the indicator in done, not success, also clears it when the
                        // request fails.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void failure(DDPError error) {
                        ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
                    }
                });
    }

    /**
     * bindItem is empty, so this class adds no per-row code beyond BaseBindingAdapter.
     */
    public static class EnterpriseAdapter extends BaseBindingAdapter<Enterprise, ItemEnterpriseBinding> {

        public EnterpriseAdapter(int layoutResId, @Nullable List<Enterprise> data) {
            super(layoutResId, data);
        }

        @Override
        public void bindItem(ItemEnterpriseBinding binding, Enterprise item) {

        }
    }

}
