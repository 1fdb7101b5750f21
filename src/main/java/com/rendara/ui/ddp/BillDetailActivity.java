/*
 * Shows a bill detail screen whose RecyclerView uses a two-level node adapter. Each
 * pull-to-refresh, including the automatic one at the end of initView, rebuilds the list from
 * locally built nodes and makes no network request. loadTestData creates eight FirstNode entries,
 * each holding six SecondNode children, hands them to the adapter and then closes the refresh
 * header.
 */
package com.rendara.ui.ddp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendara.R;
import com.rendara.databinding.ActivityBillDetailBinding;
import com.rendara.model.node.FirstNode;
import com.rendara.model.node.SecondNode;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.ddp.node.AttendanceListAdapter;
import com.gyf.immersionbar.ImmersionBar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends BaseActivity<ActivityBillDetailBinding>
        implements OnRefreshListener {

    private AttendanceListAdapter adapter;

    /**
     * Labels run from "First Node 0" to "First Node 7", and each entry's children run from "Second
     * Node 0" to "Second Node 5".
     */
    private void loadTestData() {
        List list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            List secondNodes = new ArrayList<>();
            // The j <= 5 bound makes six children per entry, not five.
            for (int j = 0; j <= 5; j++) {
                SecondNode secondNode = new SecondNode("Second Node " + j);
                secondNodes.add(secondNode);
            }

            FirstNode entity = new FirstNode(secondNodes, "First Node " + i);
            list.add(entity);
        }

        // We'll set the data here.
        adapter.setList(list);
        // Closes the refresh header after a 2000 ms delay.
        binding.refreshLayout.finishRefresh(2000);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setBillDetailActivity(this);

        ImmersionBar
                .with(this)
                .titleBar(binding.appBar)
                .statusBarColor(R.color.primary_blue)
                .init();

        binding.appBar.setTitle("账单详情");
        binding
                .appBar
                .setLeadingIcon(R.mipmap.ic_launcher, this::onBackClicked);

        binding.refreshLayout.setOnRefreshListener(this);

        binding
                .recyclerView
                .setLayoutManager(new LinearLayoutManager(activityContext));

        adapter = new AttendanceListAdapter();
        // The adapter must be created and attached before autoRefresh, because the refresh calls
        // adapter.setList.
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.autoRefresh();
    }

    private void onBackClicked(View view) throws Throwable {
        onBackPressed();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadTestData();
    }
}
