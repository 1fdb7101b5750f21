/*
 * A dialog with a confirm button and a give-up button, each reached through the public
 * clickHandler that the data-bound layout receives in initView. Each button runs its optional
 * listener and then dismisses the dialog.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.rendara.R;
import com.rendara.databinding.DialogWithdrawBonusBinding;
import com.rendara.ui.base.BaseDialog;

import app.core.clicks.ClickConsumer;

public class WithdrawBonusDialog extends BaseDialog<DialogWithdrawBonusBinding> {
    /**
     * Either listener may be null; the matching button then only dismisses the dialog.
     */
    private View.OnClickListener confirmListener, cancelListener;

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> clickHandler = new ClickConsumer<>(view -> {
        // The listener runs before dismiss, so it fires while the dialog is still showing; ids
        // other than the two buttons are ignored.
        switch (view.getId()) {
            case R.id.btn: {
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
                dismiss();
                break;
            }
            case R.id.btn_giveup: {
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                dismiss();
                break;
            }
        }
    });

    public WithdrawBonusDialog(View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_withdraw_bonus;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setDialog(this);
    }
}
