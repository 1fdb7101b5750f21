/*
 * Stand-in for the JsBridge library (com.smallbuer.jsbridge.core), which no registry here serves:
 * the app-side handler of a named call from the page (see BridgeWebView for the protocol).
 */
package com.smallbuer.jsbridge.core;

import android.content.Context;

public interface BridgeHandler {

    /** Runs on the main thread; function answers the page's call. */
    void handler(Context context, String data, CallBackFunction function);
}
