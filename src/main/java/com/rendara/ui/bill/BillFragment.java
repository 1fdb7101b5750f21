/*
 * Fragment that inflates the bill layout and hands itself to the layout's data binding; it does
 * nothing more when the view is set up.
 */
package com.rendara.ui.bill;

import android.os.Bundle;

import com.rendara.R;
import com.rendara.databinding.FragmentBillBinding;
import com.rendara.ui.base.BaseFragment;

public class BillFragment extends BaseFragment<FragmentBillBinding> {


    @Override
    public int layoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.setBillFragment(this);

    }
}
