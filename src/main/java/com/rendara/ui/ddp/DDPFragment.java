package com.rendara.ui.ddp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.rendara.R;
import com.rendara.databinding.FragmentDdpBinding;
import com.rendara.ui.base.BaseFragment;

import f.k.a.b.d.a.RefreshLayout;
import f.k.a.b.d.d.OnRefreshListener;

/**
 * Refresh-only page: onRefresh loads no data and just hands fixed arguments back to the refresh
 * layout.
 */
public class DDPFragment extends BaseFragment<FragmentDdpBinding>
        implements OnRefreshListener {
    @Override
    public void initView(Bundle savedInstanceState) {
        binding.h(this);
        binding.refreshLayout.U(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_ddp;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.m0(2, true, true);
    }
}
