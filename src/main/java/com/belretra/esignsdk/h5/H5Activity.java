/*
 * Hosts a WebView built in code and sends every address it moves to through handleResult. Both
 * shouldOverrideUrlLoading overloads and onPageFinished do this. handleResult returns false for
 * any other path. On a result path it builds the JSON, posts it and finishes.
 */
package com.belretra.esignsdk.h5;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belretra.esignsdk.data.AuthEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the signing page from the "url" extra. When the page goes to a ".../esign/result" address,
 * its key and res query parameters are posted as an AuthEvent and the screen closes.
 */
public class H5Activity extends Activity {
    /**
     * Matched as a path suffix, so any host and any leading path segments qualify.
     */
    private static final String RESULT_PATH = "esign/result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Turned on for the signing page, since WebView leaves both off by default.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops WebView from loading the result address, and false lets any
                // other address load normally.
                return handleResult(request.getUrl());
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Overload used by WebView versions that predate the request-based one; it is
                // handled the same way.
                return handleResult(Uri.parse(url));
            }

            /** A navigation begun by the form's POST may skip shouldOverrideUrlLoading; the page it ends on comes here. */
            @Override
            public void onPageFinished(WebView view, String url) {
                handleResult(Uri.parse(url));
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without the extra, the WebView stays blank and the screen stays open.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private boolean handleResult(Uri uri) {
        // getPath is null for addresses without a hierarchical path, and these are treated as not
        // a result.
        String path = uri.getPath();
        if (path == null || !path.endsWith(RESULT_PATH)) {
            return false;
        }
        JsonObject signRes = new JsonObject();
        // A missing query parameter yields null, which addProperty stores as a JSON null member.
        signRes.addProperty("key", uri.getQueryParameter("key"));
        signRes.addProperty("res", uri.getQueryParameter("res"));
        EventBus.getDefault().post(new AuthEvent(new Gson().toJson(signRes)));
        // The event is posted first; finish then schedules the close, and true marks the address
        // as consumed.
        finish();
        return true;
    }
}
