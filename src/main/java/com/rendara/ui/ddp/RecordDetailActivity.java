/*
 * Shows one record's details, fetched by its id, with pull-to-refresh to reload it and a
 * customer-service button that opens a consultation. initView reads the id from the launching
 * intent and starts an automatic refresh. onRefresh requests the details and, on success, passes
 * the record to the data-bound layout and sets the status icon and colour in code. The refresh
 * spinner is closed in done, which receives a success flag, rather than in success or failure.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.rendara.R;
import com.rendara.databinding.ActivityRecordDetailBinding;
import com.rendara.model.req.IdBody;
import com.rendara.model.res.Record;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.core.clicks.ClickConsumer;
import app.util.ConsultUtils;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RecordDetailActivity extends BaseActivity<ActivityRecordDetailBinding> implements OnRefreshListener {
    /**
     * Set from the intent in initView and reused by every refresh.
     */
    private long recordId;

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> call = new ClickConsumer<>(view -> {
        if(view.getId() == R.id.custom_service) {
            onServiceClick(view);
        }
    });

    @Override
    public int layoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setDetailActivity(this);
        ImmersionBar.with(this).titleBar(binding.appBar).statusBarDarkFont(true).init();
        binding.appBar.setTitle("提现详情");
        binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClick);
        // Uses the same Data key that the list screen writes; if the extra is missing, the id
        // falls back to 0.
        recordId = getIntent().getLongExtra("Data", 0L);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        DataSource.shared().api().getRecordDetail(new IdBody(recordId))
                .compose(RxResultHelper.handleResult())
                .compose(ScheduleCompat.apply()).subscribeWith(new DDPSubscriber<Record>() {
            @Override
            public void success(Record record) {
                binding.setRecord(record);
                // The icon and the status colour are set in code because the Record supplies them
                // as resource ids.
                binding.ivStatus.setImageResource(record.getShownIcon());
                binding.tvDetailStatus.setTextColor(ContextCompat.getColor(activityContext, record.getShownDetailStatusColor()));
            }

            @Override
            public void done(boolean successful) {
                super.done(successful);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void failure(DDPError error) {
                ToastUtils.show(activityContext, error.getGlobalMessage(activityContext));
            }
        });
    }

    private void onServiceClick(View view) throws Throwable {
        // The two strings tell the consultation helper which page the request came from.
        ConsultUtils.openConsult(activityContext, "record/detail", "提现详情页");
    }

    private void onBackClick(View view) throws Throwable {
        onBackPressed();
    }
}
