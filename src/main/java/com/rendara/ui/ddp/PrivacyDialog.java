/*
 * Shows a consent dialog with two text blocks, each ending in a tappable policy link, and reports
 * the user's choice through two listeners given to the constructor. The layout is bound to this
 * dialog, which is how taps on the confirm and cancel buttons reach clickHandler. Either button
 * runs its matching listener, if there is one, and then dismisses the dialog. initView builds the
 * spanned texts and gives each TextView a movement method so its link span reacts to touches.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rendara.R;
import com.rendara.databinding.DialogPrivacyBinding;
import com.rendara.ui.base.BaseDialog;
import com.rendara.ui.base.CommonWebActivity;

import app.core.clicks.ClickConsumer;
import app.session.ProtocolManager;
import app.util.ClickableSpanMovementMethod;
import app.util.PressableSpan;
import app.core.util.SpanBuilder;

public class PrivacyDialog extends BaseDialog<DialogPrivacyBinding> {
    /**
     * Either listener may be null; the matching button then only dismisses the dialog.
     */
    private View.OnClickListener confirmListener, cancelListener;

    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> clickHandler = new ClickConsumer<>(view -> {
        switch (view.getId()) {
            case R.id.btn: {
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
                dismiss();
                break;
            }
            case R.id.btn_cancel: {
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                dismiss();
                break;
            }
        }
    });

    public PrivacyDialog(View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public boolean isTouchOutside() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Exposes this dialog, and with it the public clickHandler, to the data-bound layout.
        mBinding.setPrivacy(this);
        int targetColor = ContextCompat.getColor(mContext, R.color.primary_blue);
        int textSelectedColor = ContextCompat.getColor(mContext, R.color.primary_blue);
        // Transparent is used both as the span's pressed background and as each TextView's
        // highlight colour, so a tapped link shows no coloured selection box.
        int backgroundSelectedColor = ContextCompat.getColor(mContext, R.color.transparent);

        // The click span is set right after the bracketed title is appended, which makes that
        // title the part meant to open the policy.
        SpannableStringBuilder primaryText = SpanBuilder.builder("感谢您使用示例应用！为帮助您安全使用产品和服务，在您同意并授权的基础上，我们可能会收集您的设备信息、联系信息、交易信息等。您可以查看完整版")
                .append("《隐私政策》")
                .setClickSpan(new PressableSpan(targetColor, textSelectedColor, backgroundSelectedColor) {
                    @Override
                    public void onClick(View widget) {
                        // Opens the in-app privacy policy through the shared ProtocolManager,
                        // keyed by its title string.
                        ProtocolManager.getInstance().openProtocol(mContext, "隐私政策");
                    }
                }).create();
        mBinding.primaryText.setText(primaryText);
        mBinding.primaryText.setHighlightColor(backgroundSelectedColor);
        // A TextView without a movement method does not pass taps to its clickable spans, so the
        // link would do nothing.
        mBinding.primaryText.setMovementMethod(new ClickableSpanMovementMethod());

        SpannableStringBuilder secondaryText = SpanBuilder.builder("为了持续优化我们的产品集成了友盟+SDK，用来分析产品的卡顿和闪退原因。下面是关于SDK关于用户隐私方面的描述：我们的产品集成友盟+SDK，友盟+SDK需要收集您的设备Mac地址、唯一设备识别码（IMEI/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息）以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。")
                .append("《友盟隐私政策》")
                .setClickSpan(new PressableSpan(targetColor, textSelectedColor, backgroundSelectedColor) {
                    @Override
                    public void onClick(View widget) {
                        // The SDK's policy is an external web page, so it opens in the common web
                        // activity rather than through ProtocolManager.
                        CommonWebActivity.openH5(mContext, "友盟隐私政策", "https://www.umeng.com/page/policy");
                    }
                }).create();
        mBinding.secondaryText.setText(secondaryText);
        mBinding.secondaryText.setHighlightColor(backgroundSelectedColor);
        mBinding.secondaryText.setMovementMethod(new ClickableSpanMovementMethod());
    }
}
