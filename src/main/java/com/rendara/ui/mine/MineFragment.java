/*
 * Inflates the fragment_mine layout and passes this fragment to its binding as its only setup.
 */
package com.rendara.ui.mine;

import android.os.Bundle;

import com.rendara.R;
import com.rendara.databinding.FragmentMineBinding;
import com.rendara.ui.base.BaseFragment;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setMineFragment(this);
    }
}
