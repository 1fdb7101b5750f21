/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry here serves. The real SDK
 * reads platform results from onActivityResult; this stand-in's ShareAction starts nothing for a
 * result, so there is never anything to hand on.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
