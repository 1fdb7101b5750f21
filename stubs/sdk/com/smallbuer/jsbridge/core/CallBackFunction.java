/*
 * Stand-in for the JsBridge library (com.smallbuer.jsbridge.core), which no registry here serves:
 * the answer of a BridgeHandler to the page's call (see BridgeWebView for the protocol).
 */
package com.smallbuer.jsbridge.core;

public interface CallBackFunction {

    void onCallBack(String data);
}
