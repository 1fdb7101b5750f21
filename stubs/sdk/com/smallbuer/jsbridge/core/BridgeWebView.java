/*
 * Stand-in for the JsBridge library (com.smallbuer.jsbridge.core), which no registry here serves.
 * Written from the project's caller (CommonWebActivity), not from the library's code.
 *
 * Protocol (kept small):
 * - Page to app: the page calls AppBridge.send(handlerName, data, callbackId), a
 *   @JavascriptInterface method. The handler registered under that name with addHandlerLocal runs
 *   on the main thread with data (a string). When it answers through CallBackFunction.onCallBack
 *   and callbackId is not empty, the app calls window.AppBridgeReply(callbackId, answer) in the
 *   page. A name without a handler is ignored.
 * - App to page: callHandler(name, data, callback) calls window.AppBridgeHandlers[name](data) in
 *   the page; the function's return value (a string, or null when the page has no such function)
 *   goes to callback.onCallBack.
 * The page needs JavaScript enabled (the caller enables it).
 */
package com.smallbuer.jsbridge.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(this, "AppBridge");
    }

    /** Registers the handler that answers the page's calls to handlerName. */
    public void addHandlerLocal(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the page's handler handlerName with data; its return value goes to callback. */
    public void callHandler(String handlerName, String data, OnBridgeCallback callback) {
        String name = JSONObject.quote(handlerName);
        String script = "(function(){var h=window.AppBridgeHandlers&&window.AppBridgeHandlers[" + name + "];"
                + "return h?h(" + JSONObject.quote(data) + "):null;})()";
        evaluateJavascript(script, callback == null ? null : value -> callback.onCallBack(decode(value)));
    }

    /** Entry point for the page; called on the WebView's JavaScript thread. */
    @JavascriptInterface
    public void send(String handlerName, String data, String callbackId) {
        mainHandler.post(() -> {
            BridgeHandler handler = handlers.get(handlerName);
            if (handler != null) {
                handler.handler(getContext(), data, answer -> reply(callbackId, answer));
            }
        });
    }

    private void reply(String callbackId, String answer) {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        String script = "window.AppBridgeReply&&window.AppBridgeReply(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(answer) + ")";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** evaluateJavascript hands back a JSON value: a string comes back unquoted, null as null. */
    private static String decode(String json) {
        if (json == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            return value == JSONObject.NULL ? null : value.toString();
        } catch (JSONException e) {
            return json;
        }
    }
}
