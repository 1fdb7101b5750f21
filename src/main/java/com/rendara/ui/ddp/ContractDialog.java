/*
 * Shows a contract dialog that a touch outside does not close. The close button only dismisses it.
 * The main button first passes the click to the listener given at construction, then dismisses.
 * Clicks reach onButtonClick through clickListener, which is exposed to the layout by
 * setContract(this).
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.rendara.R;
import com.rendara.databinding.DialogContractBinding;
import com.rendara.ui.base.BaseDialog;

import app.core.clicks.ClickConsumer;

public class ContractDialog extends BaseDialog<DialogContractBinding> {
    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> clickListener = new ClickConsumer<View>(this::onButtonClick);
    private View.OnClickListener listener;

    public ContractDialog(View.OnClickListener listener) {
        this.listener = listener;
    }

    private void onButtonClick(View view) throws Throwable {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn:
                // The listener may be null; dismiss runs either way, so the main button always
                // closes the dialog.
                if (listener != null) {
                    listener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_contract;
    }

    @Override
    public boolean isTouchOutside() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setContract(this);
    }

}
