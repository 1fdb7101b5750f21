/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: the result of a
 * ShareAction, reported as onStart, then one of onResult, onError or onCancel.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
