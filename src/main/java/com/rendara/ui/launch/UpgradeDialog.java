/*
 * Shows the pending Beta upgrade in a dialog and lets the user install it. initView reads the
 * upgrade info once and fills the observable fields the layout binds to. It also registers a
 * download listener that drives the progress bar and installs the APK when the download completes.
 * A button click first looks in the app's external apk folder for a file whose MD5 matches the
 * upgrade and installs it; otherwise it starts a download. Upgrade type 2 is the forced type, and
 * isBlockingUpgrade uses it to decide both back-key handling and whether the dialog can be
 * cancelled.
 */
package com.rendara.ui.launch;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.rendara.R;
import com.rendara.databinding.DialogUpgradeBinding;
import com.rendara.network.secure.MD5;
import com.rendara.ui.base.BaseDialog;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

import app.core.clicks.ClickConsumer;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.math.BigDecimal;

public class UpgradeDialog extends BaseDialog<DialogUpgradeBinding> {

    /**
     * True for a forced upgrade (upgradeType 2); set once in initView for the layout to bind to.
     */
    public ObservableBoolean forceUpgrade = new ObservableBoolean();

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> versionText = new ObservableField<>();

    public ObservableField<String> newFeature = new ObservableField<>();

    /**
     * Set in initView from Beta; findCachedApk and isBlockingUpgrade dereference it, so they rely
     * on initView having run with non-null info.
     */
    private UpgradeInfo upgradeInfo;

    /**
     * Click entry the layout reaches through the binding; every click is routed to onClick.
     */
    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> clickHandler = new ClickConsumer<>(this::onClick);

    /**
     * Looks for an already downloaded APK whose MD5 matches the pending upgrade.
     */
    private File findCachedApk() {
        File dir = mContext.getExternalFilesDir("apk");
        if (dir != null && dir.exists() && dir.isDirectory()) {
            // Each file is hashed in full and the first match wins; a missing folder or no match
            // falls through to null, which makes installOrDownload start a fresh download.
            for (File file : dir.listFiles()) {
                String md5 = MD5.getFileMD5(file);
                if (TextUtils.equals(md5, upgradeInfo.apkMd5)) {
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * Returning true consumes the key, so back is swallowed only for a forced upgrade on a visible
     * dialog; any other key, or back in other cases, gets default handling.
     */
    private boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return isBlockingUpgrade();
        }
        return false;
    }

    @Override
    public boolean isTouchOutside() {
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_upgrade;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener registered in initView refers to this dialog's binding; unregistering it
        // here stops later download callbacks from reaching a destroyed dialog.
        Beta.unregisterDownloadListener();
    }

    /**
     * 必须进行强制升级
     */
    public boolean isBlockingUpgrade() {
        return isVisible() && upgradeInfo.upgradeType == 2;
    }

    /**
     * btn_force and btn_now share one path, btn_later only dismisses, and clicks on any other view
     * id are ignored.
     */
    private void onClick(View view) throws Throwable {
        int vid = view.getId();
        if(vid == R.id.btn_later) {
            dismiss();
        } else if(vid == R.id.btn_force || vid == R.id.btn_now) {
            installOrDownload();
        }
    }

    /**
     * Builds a fresh dialog each time; the upgrade info is read later in initView, so the caller
     * passes only the activity and may keep or ignore the returned instance.
     */
    public static UpgradeDialog showUpgrade(AppCompatActivity activity) {
        UpgradeDialog dialog = new UpgradeDialog();
        dialog.show(activity);
        return dialog;
    }

    /**
     * A matching cached APK is installed straight away; otherwise the download's progress and
     * completion come back through the listener registered in initView.
     */
    private void installOrDownload() {
        File f = findCachedApk();
        if (f != null) {
            Beta.installApk(f);
        } else {
            Beta.startDownload();
        }
    }

    @Override
    public void initView(Bundle bundle) {
        mBinding.setDialog(this);
        upgradeInfo = Beta.getUpgradeInfo();
        // With no pending upgrade the dialog closes at once and none of the steps below run, so no
        // download listener is registered.
        if (upgradeInfo == null) {
            dismiss();
            return;
        }

        forceUpgrade.set(upgradeInfo.upgradeType == 2);
        title.set(upgradeInfo.title);
        versionText.set("版本号: " + upgradeInfo.versionName);
        newFeature.set(upgradeInfo.newFeature);
        DownloadTask task = Beta.getStrategyTask();
        File localFile = findCachedApk();
        // A finished Beta task with no MD5-matching file in the apk folder shows the bar full at
        // 100, without animation.
        if (localFile == null && task != null && task.getStatus() == DownloadTask.COMPLETE) {
            mBinding.progressIndicator.setVisibility(View.VISIBLE);
            mBinding.progressIndicator.setProgressCompat(100,false);
        }
        // Evaluated once here; the key listener below rechecks isBlockingUpgrade on every back
        // press.
        setCancelable(!isBlockingUpgrade());
        getDialog().setOnKeyListener(this::onKeyBack);
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                if (mBinding.progressIndicator.getVisibility() != View.VISIBLE) {
                    mBinding.progressIndicator.setVisibility(View.VISIBLE);
                }
                // Multiplying by 1.0 forces floating division. Integer division would give 0 until
                // the download finished. For example, 3,000,000 of 12,000,000 bytes gives 0.25. Before
                // the length is known it is 0.
                double n = downloadTask.getTotalLength() == 0 ? 0 : downloadTask.getSavedLength() * 1.0 / downloadTask.getTotalLength();
                // BigDecimal.valueOf goes through the double's decimal string, so 0.29 becomes
                // exactly 29 rather than the 28.999… that plain double multiplication gives;
                // intValue then truncates, so 0.999 shows as 99.
                int v = BigDecimal.valueOf(n).multiply(BigDecimal.valueOf(100)).intValue();
                mBinding.progressIndicator.setProgressCompat(v,true);
                Logger.i("===onReceive:" + v);
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                Logger.i("===onCompleted");
                // Installs the file Beta saved directly, without the MD5 comparison that
                // findCachedApk applies.
                Beta.installApk(downloadTask.getSaveFile());
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                Logger.i("===onFailed");
            }
        });

        StringBuilder sb = new StringBuilder();
        sb.append("id: ").append(upgradeInfo.id).append("\n");
        sb.append("标题: ").append(upgradeInfo.title).append("\n");
        sb.append("升级说明: ").append(upgradeInfo.newFeature).append("\n");
        sb.append("versionCode: ").append(upgradeInfo.versionCode).append("\n");
        sb.append("versionName: ").append(upgradeInfo.versionName).append("\n");
        sb.append("发布时间: ").append(upgradeInfo.publishTime).append("\n");
        sb.append("安装包Md5: ").append(upgradeInfo.apkMd5).append("\n");
        sb.append("安装包下载地址: ").append(upgradeInfo.apkUrl).append("\n");
        sb.append("安装包大小: ").append(upgradeInfo.fileSize).append("\n");
        sb.append("弹窗间隔（ms）: ").append(upgradeInfo.popInterval).append("\n");
        sb.append("弹窗次数: ").append(upgradeInfo.popTimes).append("\n");
        sb.append("发布类型（0:测试 1:正式）: ").append(upgradeInfo.publishType).append("\n");
        sb.append("弹窗类型（1:建议 2:强制 3:手工）: ").append(upgradeInfo.upgradeType).append("\n");
        sb.append("图片地址：").append(upgradeInfo.imageUrl);
    }
}
