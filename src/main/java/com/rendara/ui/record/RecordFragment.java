/*
 * Binds fragment_record and exposes the fragment to the layout through its binding variable; it
 * defines no other behavior.
 */
package com.rendara.ui.record;

import android.os.Bundle;

import com.rendara.R;
import com.rendara.databinding.FragmentRecordBinding;
import com.rendara.ui.base.BaseFragment;

public class RecordFragment extends BaseFragment<FragmentRecordBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setRecordFragment(this);
    }

}
