/*
 * Stand-in for the JsBridge library (com.smallbuer.jsbridge.core), which no registry here serves:
 * receives what the page's handler returned for BridgeWebView.callHandler.
 */
package com.smallbuer.jsbridge.core;

public interface OnBridgeCallback {

    void onCallBack(String data);
}
