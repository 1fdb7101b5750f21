/*
 * Stand-in for Umeng share's WeChat callback screen (com.umeng.socialize.weixin.view), which no
 * registry here serves. WeChat starts <applicationId>.wxapi.WXEntryActivity (a subclass) to return
 * a share's result. This stand-in's ShareAction never hands a share to WeChat's SDK, so no result
 * can arrive: the screen closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
