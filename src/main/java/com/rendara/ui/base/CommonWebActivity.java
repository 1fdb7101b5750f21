/*
 * Shows a web page in a bridge-enabled WebView, opened through openH5 with a title and a URL
 * passed as extras. The page calls the app through the "JS_CALL_APP" handler with a JSON message
 * whose code picks sharing through the share SDK, saving a base64 image or closing the page,
 * optionally followed by a reload. The activity also acts as share and permission listener,
 * forwards activity and permission results to those libraries, and notes whether it was restored
 * from saved state so onPause can bring itself back in front of the share SDK's assist screen.
 */
package com.rendara.ui.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendara.R;
import com.rendara.conf.GsonSingleton;
import com.rendara.databinding.ActivityCommonWebBinding;
import com.rendara.model.js.JsData;
import com.rendara.model.js.ShareData;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.BridgeWebView;
import com.smallbuer.jsbridge.core.CallBackFunction;
import com.smallbuer.jsbridge.core.OnBridgeCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.BitmapUtils;
import app.util.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding> implements EasyPermissions.PermissionCallbacks,
        UMShareListener {


    private static final String EXTRA_WEB_TITLE = "WEB_TITLE";
    private static final String EXTRA_WEB_URL = "WEB_URL";

    private BridgeWebView webView;
    /**
     * Set by onBeforeCreate when the activity is restored from saved state and cleared at the end
     * of every onPause, so the relaunch check there fires at most once per restore.
     */
    private boolean wasRecreated = false;
    /**
     * webTitle and webUrl keep the launch extras so onPause can send the same ones again when it
     * relaunches this page.
     */
    private String webTitle;
    private String webUrl;

    private void saveImage(JsData jsData) {
        // Expects a base64 string; any other type, null included, only shows an error toast.
        if (!(jsData.data instanceof String)) {
            ToastUtils.show(activityContext, "数据传输错误!");
            return;
        }
        String base64ImageString = (String) jsData.data;
        Bitmap bitmap = BitmapUtils.stringToBitmap(base64ImageString);
        // A failed decode and a failed save each get their own toast, so the page can tell which
        // step failed.
        if (bitmap == null) {
            ToastUtils.show(activityContext, "图片转换出错");
        } else {
            if (BitmapUtils.saveBitmap(activityContext, bitmap)) {
                ToastUtils.show(activityContext, "保存成功");
            } else {
                ToastUtils.show(activityContext, "保存失败");
            }
        }

    }

    private void share(ShareData jsData) {
        ShareData.ShareWrapper shareData = jsData.data;
        if (shareData == null) {
            ToastUtils.show(activityContext, "分享数据出错");
        } else {
            // Targets marked as the "wechat" kind are refused unless the package name equals the
            // release id, ignoring letter case.
            if (shareData.isToWechat() && !"com.rendara.release".equalsIgnoreCase(getPackageName())) {
                ToastUtils.show(activityContext, "只有生产包可分享到微信");
                return;
            }

            // Any exception while building or sending the share, including an unknown target,
            // becomes a toast; the outcome arrives later through onResult, onError or onCancel.
            try {
                UMWeb web = new UMWeb(shareData.link);

                web.setTitle(shareData.title);
                web.setThumb(new UMImage(activityContext, shareData.icon));
                web.setDescription(shareData.subtitle);
                new ShareAction(this).setPlatform(toShareMedia(shareData.to))
                        .withMedia(web)
                        .setCallback(this)
                        .share();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(activityContext, "发生错误:" + e.getMessage());
            }
        }

    }



    /**
     * Title and URL travel as extras that initView reads back; if either is null or empty,
     * initView skips setting the title or loading the page.
     */
    public static void openH5(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        Bundle extras = new Bundle();
        extras.putString(EXTRA_WEB_TITLE, title);
        extras.putString(EXTRA_WEB_URL, url);
        intent.putExtras(extras);
        context.startActivity(intent);
    }



    /**
     * 创建桥接
     */
    private BridgeHandler createBridgeHandler() {
        return new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                try {
                    Logger.d("data  " + data);
                    // Parsed as JsData only to read code; the share branch parses the same JSON
                    // again as ShareData.
                    JsData jsData = GsonSingleton.singleton().fromJson(data, JsData.class);



                    // A message without a code is rejected before any action and before the reload
                    // check.
                    if (jsData == null || TextUtils.isEmpty(jsData.code)) {

                        ToastUtils.show(activityContext, "发生异常,无法进行操作");
                        return;
                    }


                    Logger.i("" + jsData.toString());

                    // Unknown codes do nothing but still reach the reload check below.
                    switch (jsData.code) {

                        case "share":
                            ShareData shareData = GsonSingleton.singleton().fromJson(data, ShareData.class);
                            share(shareData);
                            break;
                        case "saveImg":

                            saveImage(jsData);
                            break;
                        case "finish":
                            finish();

                            break;
                        default:

                            break;
                    }


                    // Runs after the action, even after finish, so a page can ask to be refreshed
                    // once its request is handled.
                    if (jsData.needReload()) {
                        webView.reload();
                    }

                } catch (JsonSyntaxException e) {
                    ToastUtils.show(activityContext, "桥接处理出错:" + e.getMessage());
                }
            }
        };
    }

    /**
     * 分享方式到shareMedia 类型的转换
     */
    private SHARE_MEDIA toShareMedia(String to) {
        // Maps "wechat", "qq" and "wechat_friend"; any other value gives null. A null argument
        // throws NullPointerException from the string switch, which the catch in share reports as
        // a toast.
        SHARE_MEDIA shareMedia = null;
        switch (to) {
            case "wechat":
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case "qq":
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case "wechat_friend":
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            default:
                break;
        }
        return shareMedia;
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // A non-null bundle means the system recreated this activity, for example after the
        // process was killed while another app was in front.
        if (savedInstanceState != null) {
            this.wasRecreated = true;
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        // Gives the layout's binding variable access to this activity.
        binding.setCommonWebActivity(this);
        webView = binding.webView;

        // Settings and clients are applied before the first loadUrl, so the first page already
        // uses them.
        setupWebView();

        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_WEB_TITLE);
        String url = intent.getStringExtra(EXTRA_WEB_URL);

        this.webTitle = title;
        this.webUrl = url;

        if (!TextUtils.isEmpty(title)) {
            binding.appBar.setTitle(title);
        }

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

        // The name must match the one the page calls; those messages reach createBridgeHandler.
        webView.addHandlerLocal("JS_CALL_APP", createBridgeHandler());

        ImmersionBar.with(this).titleBar(binding.appBar).statusBarDarkFont(true).init();
        // The app-bar arrow closes the page without walking web history, unlike the hardware back
        // key handled in onKeyDown.
        binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClicked);
    }

    private void setupWebView() {
        configureWebView();
    }


    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void configureWebView() {
        // Together with LOAD_NO_CACHE below, each open fetches its pages fresh from the network.
        webView.clearCache(true);

        //清理history
        webView.clearHistory();

        //获取设置
        WebSettings settings = webView.getSettings();
        //启用JavaScript执行（通过JavaScript与移动设备中的应用程序进行通信）。
        settings.setJavaScriptEnabled(true);
        // 将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 支持内容重新布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置此属性，可任意比例缩放。
        settings.setSupportZoom(false);
        //因为webkit的缩放功能一般不能全有或全无，所以需要显示和关闭缩放控制
        settings.setDisplayZoomControls(false);
        //缩放百分比
        settings.setTextZoom(100);

        // Compatibility mode lets an HTTPS page load some HTTP subresources, as the WebView
        // decides.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //设置缓存模式
        //1.LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //2.LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //3.LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //4.LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setAllowFileAccess(true);

        // tell JS to open windows automatically
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //开启后自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //默认文本编码
        settings.setDefaultTextEncodingName("utf-8");
        //设置允许获取用户地理信息.
        settings.setGeolocationEnabled(true);
        //开启DOM 缓存
        settings.setDomStorageEnabled(true);
        //关闭应用缓存
        // (setAppCacheEnabled(false) is gone: the SDK dropped the app cache in API 33)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setSafeBrowsingEnabled exists only from API 26, hence the version check.
            settings.setSafeBrowsingEnabled(true);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; at 100 the bar is hidden.
                binding.progressBar.setProgressCompat(newProgress, true);
                if (newProgress >= 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts any load whose certificate fails validation instead of going
                // on with it.
                handler.cancel();
            }



            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true means this code handled the navigation; http and https links are
                // loaded into the same WebView, while other schemes return false and are left to
                // the WebView.
                if (url == null) return false;
                //正常的http调用
                if (url.startsWith("http")) {
                    //处理否则仍旧留在当前webview中
                    webView.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 调用js function
     */
    private void callJs(String data, OnBridgeCallback callBackFunction) {
        Logger.i("invokeJs:" + data);
        // Sends data to the page's "APP_CALL_JS" handler; the page's reply arrives through
        // callBackFunction.
        webView.callHandler("APP_CALL_JS", data, callBackFunction);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_common_web;
    }

    /**
     * 当前任务栈顶是否为本应用中的 QQ AssistActivity
     */
    private boolean isAssistActivityOnTop() {
        boolean flag = false;
        ActivityManager activityManager = (ActivityManager) activityContext.getSystemService(
                Context.ACTIVITY_SERVICE);
        // Only the top task is looked at; its top activity must belong to this app's package and
        // be the AssistActivity class named below.
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
        ComponentName topActivity = null;
        if (!taskInfos.isEmpty()) {
            topActivity = taskInfos.get(0).topActivity;
            if (topActivity.getPackageName().equals(activityContext.getPackageName()) && topActivity.getClassName()
                    .equals("com.tencent.connect.common.AssistActivity")) {
                flag = true;
            }
        }
        return flag;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the result of the screen it launched so it can report success, error
        // or cancel to the listener methods in this class.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Closes the page directly; web history is walked only by onKeyDown.
        finish();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Logger.i("onCancel:" + share_media);
        ToastUtils.show(activityContext, "分享取消");
    }

    @Override
    public void onDestroy() {
        // super.onDestroy first unregisters from EventBus and the activity stack; the WebView is
        // then detached from its parent before destroy, so it leaves the view tree before its
        // resources are released.
        super.onDestroy();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Logger.i("onError:" + share_media);
        ToastUtils.show(activityContext, "分享出错,请稍后再试");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through web history first and closes the page only when there is none; other
        // keys return false as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return false;
    }




    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the WebView's extra processing while the activity is not in front; onResume
            // resumes it.
            webView.onPause();
        }
        // After a restore, the share SDK's assist screen may sit on top of this page; relaunching
        // this class with CLEAR_TOP and the same title and URL clears what is stacked above it and
        // returns here with no animation.
        if (this.wasRecreated && isAssistActivityOnTop()) {
            Intent intent = new Intent(activityContext, this.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(CommonWebActivity.EXTRA_WEB_TITLE, this.webTitle);
            intent.putExtra(CommonWebActivity.EXTRA_WEB_URL, this.webUrl);
            startActivity(intent);



        }
        this.wasRecreated = false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands results to EasyPermissions, which reports back through onPermissionsGranted and
        // onPermissionsDenied, both empty here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Logger.i("onResult:" + share_media);
        ToastUtils.show(activityContext, "分享成功");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Called by the share SDK when a share begins; it is only logged.
        Logger.i("onStart:" + share_media);
    }



}
