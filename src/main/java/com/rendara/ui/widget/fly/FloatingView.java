/*
 * Shows the invitation count and bonus balance from App.bonus in a panel and handles its two
 * actions. One action shares an invitation link through the UMeng share panel; the other asks for
 * confirmation and then requests a withdrawal. The layout is inflated through data binding with
 * this view set as its variable. A successful withdrawal posts HomeRefreshEvent, while the figures
 * shown here change only when updateStats runs again.
 */
package com.rendara.ui.widget.fly;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rendara.App;
import com.rendara.R;
import com.rendara.databinding.ViewFloatingBinding;
import com.rendara.model.event.HomeRefreshEvent;
import com.rendara.model.req.ActivityWithdrawBody;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

import app.core.clicks.ClickConsumer;
import app.core.util.SpanBuilder;
import app.util.ToastUtils;

public class FloatingView extends FrameLayout {

    public Context context;
    private ViewFloatingBinding binding;

    public FloatingView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Field initializers run right after super(...) in every constructor, so clickListener already
     * exists when initView binds this view, even though it is declared below the first
     * constructor.
     */
    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> clickListener = new ClickConsumer<>(this::handleClick);

    /**
     * Dispatches by view id: ll_3 shares and ll_4 opens the withdraw dialog; any other id is
     * ignored.
     */
    private void handleClick(View view) throws Throwable {
        switch (view.getId()) {
            case R.id.ll_3:
                shareInvitation();
                break;
            case R.id.ll_4:
                // 提现给到工资卡
                showWithdrawDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 确认提现动作
     */
    private void confirmWithdraw(DialogInterface dialogInterface, int which) {
        // The request is only started here; its result comes back later through the subscriber,
        // after the dialog has been dismissed.
        requestWithdraw();
        dialogInterface.dismiss();
    }

    /**
     * 提现到工资卡
     */
    private void requestWithdraw() {
        // On failure the toast shows DDPError.getGlobalMessage; on success it shows a toast and
        // posts HomeRefreshEvent for subscribers to reload.
        DataSource.shared().api().activityWithdraw(new ActivityWithdrawBody(true, false))
                .compose(RxResultHelper.handleResult())
                .compose(ScheduleCompat.apply())
                .subscribeWith(new DDPSubscriber<Object>(context, true) {
                    @Override
                    public void failure(DDPError e) {
                        ToastUtils.show(context, e.getGlobalMessage(context));
                    }

                    @Override
                    public void success(Object o) {
                        ToastUtils.show(context, "操作成功");
                        EventBus.getDefault().post(new HomeRefreshEvent());
                    }
                });
    }

    private void shareInvitation() {
        // Both checks return before the link is built, so a missing bonus or an empty invitation
        // URL shows a toast instead of sharing.
        WithdrawQuery.Bonus bonus = App.bonus;
        if (bonus == null) {
            ToastUtils.show(context, "数据出错,无法分享");
            return;
        }
        if (TextUtils.isEmpty(bonus.actInvitationUrl)) {
            ToastUtils.show(context, "分享链接为空,无法分享");
            return;
        }
        UMWeb web = new UMWeb(String.format("%s?activityNo=%s&invitationCode=%s", bonus.actInvitationUrl, bonus.activityNo, bonus.invitationCode));
        web.setTitle(bonus.activityName); //标题
        web.setDescription(bonus.actRemark); //描述

        try {
            // The context must be an Activity; a ClassCastException, like any other exception
            // here, is caught and shown as an error toast.
            new ShareAction((Activity) context)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(new UMShareListener() {
                        // onStart is left empty; only the final outcome of a share is shown to the
                        // user.
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            ToastUtils.show(context, "分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            ToastUtils.show(context, "分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            ToastUtils.show(context, "分享取消");
                        }
                    }).open();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "发生错误:" + e.getMessage());
        }
    }

    /**
     * Only the positive button calls confirmWithdraw; the negative one just closes the dialog.
     */
    private void showWithdrawDialog() {
        new MaterialAlertDialogBuilder(context)
                .setTitle("提现到工资卡")
                .setMessage("是否将活动推荐金提现到工资卡？")
                .setPositiveButton("确定", (dialog, which) -> confirmWithdraw(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflates with attach set to true, so the layout's root becomes a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_floating, this, true);
        binding.setFloatingView(this);
        // Fills the figures at once from whatever App.bonus holds at construction.
        updateStats();
    }

    public void updateStats() {
        WithdrawQuery.Bonus bonus = App.bonus;
        // With no bonus loaded, the text views keep their earlier or layout-default content;
        // values are shown through intValue(), so a fractional amount such as 12.7 would appear as
        // 12.
        if (bonus != null) {
            CharSequence person = SpanBuilder.of("")
                    .append(String.valueOf(bonus.countInvitee.intValue()))
                    .setProportion(1.5f).append(" 人").setProportion(1f)
                    .build();
            binding.tvPerson.setText(person);
            CharSequence amount = SpanBuilder.of("")
                    .append(String.valueOf(bonus.amtBalance.intValue()))
                    .setProportion(1.5f).append(" 元").setProportion(1f)
                    .build();
            binding.tvAmount.setText(amount);
        }
    }

    /**
     * Constructors used for layout inflation go through the same initView as the code-created one.
     */
    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
