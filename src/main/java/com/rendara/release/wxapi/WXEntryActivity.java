/*
 * Declares no members; all behavior comes from the inherited WXCallbackActivity.
 */
package com.rendara.release.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
