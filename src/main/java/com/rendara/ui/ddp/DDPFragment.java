/*
 * Shows a fragment whose pull-to-refresh loads nothing: onRefresh ends the refresh at once, as a
 * success with no more data.
 */
package com.rendara.ui.ddp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.rendara.R;
import com.rendara.databinding.FragmentDdpBinding;
import com.rendara.ui.base.BaseFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class DDPFragment extends BaseFragment<FragmentDdpBinding>
        implements OnRefreshListener {
    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setDdpFragment(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_ddp;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closes the header after a 2 ms delay, reports success and marks that there is no more
        // data.
        binding.refreshLayout.finishRefresh(2, true, true);
    }
}
