/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry here serves. Written from the
 * project's callers (CommonWebActivity, FloatingView), not from the SDK's code.
 *
 * A ShareAction keeps what is to be shared (a UMWeb) and for which platform, and reports through
 * its UMShareListener as the SDK does: onStart, then onResult, onError or onCancel. No platform app
 * is reached: when the platform's app is not installed (PackageManager is asked for its package),
 * share() reports onError saying so; when it is installed, onError says that this build has no
 * platform SDK to hand the share to. open() shows a share board of the display list; picking a
 * platform shares to it, dismissing the board reports onCancel. The last share() is kept in
 * lastShare for tests.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    /** The ShareAction whose share() ran last. */
    public static volatile ShareAction lastShare;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener listener;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** The platforms open() offers, in this order. */
    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getMedia() {
        return media;
    }

    public void share() {
        lastShare = this;
        listener.onStart(platform);
        if (platform == null) {
            listener.onError(null, new IllegalStateException("no platform to share to"));
            return;
        }
        String packageName = packageOf(platform);
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(platform, new IllegalStateException(
                    labelOf(platform) + " is not installed (" + packageName + ")"));
            return;
        }
        listener.onError(platform, new UnsupportedOperationException(
                "this build has no " + labelOf(platform) + " SDK to hand the share to"));
    }

    /** Shows the share board; the picked platform is shared to. */
    public void open() {
        String[] labels = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            labels[i] = labelOf(displayList[i]);
        }
        // Unlike Umeng, whose open() shows its own share board panel of platform icons, this stub
        // lists the platform labels in a plain AlertDialog.
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> setPlatform(displayList[which]).share())
                .setOnCancelListener(dialog -> listener.onCancel(platform))
                .show();
    }

    private static String packageOf(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm";
    }

    private static String labelOf(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return "QQ";
            case WEIXIN:
                return "微信";
            default:
                return "朋友圈";
        }
    }
}
