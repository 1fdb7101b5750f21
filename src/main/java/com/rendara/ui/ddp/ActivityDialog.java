/*
 * Popup dialog that shows one image from the given act's popImg and offers two click targets, a
 * close button and the image. Both targets close the dialog and call an optional callback. It
 * reports that it is transparent and not dismissed by touches outside.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.rendara.R;
import com.rendara.databinding.DialogActivityBinding;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.ui.base.BaseDialog;

import app.core.clicks.ClickConsumer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ActivityDialog extends BaseDialog<DialogActivityBinding> {
    private WithdrawQuery.Act act;
    private View.OnClickListener ivClickListener;
    private View.OnClickListener closeClickListener;

    /**
     * act must not be null, because initView reads its popImg. Either listener may be null; a null
     * one is skipped.
     */
    public ActivityDialog(WithdrawQuery.Act act, View.OnClickListener ivClickListener, View.OnClickListener closeClickListener) {
        this.act = act;
        this.ivClickListener = ivClickListener;
        this.closeClickListener = closeClickListener;
    }

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> clickHandler = new ClickConsumer<>(view -> {

        // Close dismisses before calling its callback, while the image calls its callback before
        // dismissing.
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                if (closeClickListener != null) {
                    closeClickListener.onClick(view);
                }
                break;

            case R.id.iv:
                if (ivClickListener != null) {
                    ivClickListener.onClick(view);
                }
                dismiss();
                break;
        }

    });

    @Override
    public int layoutId() {
        return R.layout.dialog_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mBinding.setDialog(this);
        // Skipping the memory cache and using DiskCacheStrategy.NONE makes Glide fetch the image
        // again on each show. The placeholder stays until the load finishes.
        Glide.with(mContext)
                .load(act.popImg)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.ic_holder_pop)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mBinding.image);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean isTouchOutside() {
        return false;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
