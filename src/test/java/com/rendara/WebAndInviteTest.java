package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DataSource;
import com.rendara.ui.MainV3Activity;
import com.rendara.ui.base.CommonWebActivity;
import com.rendara.ui.widget.fly.FloatingView;
import com.smallbuer.jsbridge.core.BridgeWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

/** Web pages with the JS bridge and sharing (CommonWebActivity), and the home's floating invite panel. */
@RunWith(RobolectricTestRunner.class)
public class WebAndInviteTest {
    /**
     * Every web test loads this URL, and the history and share assertions compare against it, so
     * changing it changes what each of them expects.
     */
    private static final String PAGE = "http://127.0.0.1:18600/web/activity.html?activityNo=ACT202";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launch.backend();
    }

    @Test
    public void pageShowsTitleAndProgressLoadsOnceAndGoesBackThroughItsHistory() throws Exception {
        // The title given to openH5 must appear in the app bar, and PAGE must be the first URL the
        // WebView loads.
        CommonWebActivity web = open("邀请工友领奖励");
        WebView view = web.binding.webView;
        ShadowWebView shadow = shadowOf(view);
        assertTrue(Launch.texts(web.binding.appBar).contains("邀请工友领奖励"));
        assertEquals(PAGE, shadow.getLastLoadedUrl());

        // A progress of 40 leaves the bar visible at 40, and only the report of 100 hides it.
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, web.binding.progressBar.getProgress());
        assertEquals(View.VISIBLE, web.binding.progressBar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, web.binding.progressBar.getVisibility());

        // A one-element array lets the anonymous client below update a count the test can still
        // read, since inner classes may only capture effectively final locals.
        int[] loads = {0};
        WebChromeClient chrome = shadow.getWebChromeClient();
        view.setWebChromeClient(new WebChromeClient() { // counts the loads the stand-in WebView runs
            @Override
            public void onProgressChanged(WebView v, int progress) {
                // A load is counted when progress reports 10, so following one link should count
                // exactly one; every call is still forwarded to the activity's own client so its
                // progress bar keeps working.
                loads[0] += progress == 10 ? 1 : 0;
                chrome.onProgressChanged(v, progress);
            }
        });
        // Runs the page-finished callbacks for the first load before a link is followed.
        shadow.performSuccessfulPageLoadClientCallbacks();
        String link = "http://127.0.0.1:18600/web/invite.html?activityNo=ACT202&invitationCode=YQ000002";
        // An http link on the page is taken over by the app's client, which returns true and loads
        // it itself; the count of 1 and the last loaded URL confirm this once the looper idles.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, link));
        Launch.idle();
        assertEquals(1, loads[0]);
        assertEquals(link, shadow.getLastLoadedUrl());
        // A tel: link is not taken over, so it returns false and the last loaded URL stays the
        // invite link.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086"));
        assertEquals(link, shadow.getLastLoadedUrl());

        shadow.pushEntryToHistory(PAGE); // what the WebView records as the user follows the link
        shadow.pushEntryToHistory(link);
        // The first back key steps back one history entry, to PAGE, and leaves the screen open;
        // the second, with no earlier entry left, finishes the activity.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(PAGE, view.getOriginalUrl());
        assertFalse(web.isFinishing());
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());

        CommonWebActivity again = open("活动");
        // The app bar's leading button closes a fresh web screen directly, without going through
        // history.
        Launch.tap(again.binding.appBar.findViewById(R.id.leading));
        assertTrue(again.isFinishing());
    }

    @Test
    public void bridgeSharesTheLinkToTheNamedPlatform() throws Exception {
        CommonWebActivity web = open("活动");
        // Clearing lastShare means the assertions below can only see a share made by this bridge
        // call.
        ShareAction.lastShare = null;
        // The "to" field picks the platform, and title, subtitle, icon and link become the shared
        // media's title, description, thumbnail URL and URL.
        call(web, "{\"code\":\"share\",\"data\":{\"to\":\"qq\",\"title\":\"邀请\",\"subtitle\":\"领奖励\","
                + "\"icon\":\"http://127.0.0.1:18600/img/ACT202.png\",\"link\":\"" + PAGE + "\"}}");
        ShareAction qq = ShareAction.lastShare;
        assertEquals(SHARE_MEDIA.QQ, qq.getPlatform());
        assertEquals(PAGE, qq.getMedia().getUrl());
        assertEquals("邀请", qq.getMedia().getTitle());
        assertEquals("领奖励", qq.getMedia().getDescription());
        assertEquals("http://127.0.0.1:18600/img/ACT202.png", qq.getMedia().getThumb().getUrl());
        assertEquals("分享出错,请稍后再试", ShadowToast.getTextOfLatestToast()); // no QQ app here

        for (String to : new String[]{"wechat", "wechat_friend"}) { // the production package shares to WeChat
            // Toasts are reset each round so the error checked below comes from this share and not
            // from the previous one.
            ShadowToast.reset();
            call(web, "{\"code\":\"share\",\"data\":{\"to\":\"" + to + "\",\"title\":\"邀请\",\"subtitle\":\"领奖励\","
                    + "\"icon\":\"http://127.0.0.1:18600/img/ACT202.png\",\"link\":\"" + PAGE + "\"}}");
            ShareAction share = ShareAction.lastShare;
            // Each bridge call builds a new ShareAction rather than reusing the previous one.
            assertNotSame(qq, share);
            assertEquals(to.equals("wechat") ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, share.getPlatform());
            assertEquals(PAGE, share.getMedia().getUrl());
            assertEquals("邀请", share.getMedia().getTitle());
            assertEquals("领奖励", share.getMedia().getDescription());
            assertEquals("http://127.0.0.1:18600/img/ACT202.png", share.getMedia().getThumb().getUrl());
            assertEquals("分享出错,请稍后再试", ShadowToast.getTextOfLatestToast()); // no WeChat app here
        }

        // The release package's WXEntryActivity is started by class name and must finish as soon
        // as it starts.
        Intent callback = new Intent().setClassName(app, "com.rendara.release.wxapi.WXEntryActivity");
        assertTrue(Launch.start(callback, 0).isFinishing()); // WeChat's return lands and closes
    }

    @Test
    public void bridgeSavesImagesReloadsFinishesAndIgnoresUnknownCodes() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // decode as Android does: no image, no bitmap
        CommonWebActivity web = open("活动");
        // A data object in place of a string is refused with the transfer error toast.
        call(web, "{\"code\":\"saveImg\",\"data\":{\"img\":\"x\"}}");
        assertEquals("数据传输错误!", ShadowToast.getTextOfLatestToast());
        // A string that yields no bitmap ends in the conversion error toast instead of the
        // transfer error.
        call(web, "{\"code\":\"saveImg\",\"data\":\"bm90IGFuIGltYWdl\"}");
        assertEquals("图片转换出错", ShadowToast.getTextOfLatestToast());
        // A data URL carrying a real PNG from png() is saved, and the gallery then holds the
        // image.
        call(web, "{\"code\":\"saveImg\",\"data\":\"data:image/png;base64," + png() + "\"}");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        try (InputStream saved = app.getContentResolver().openInputStream( // the gallery's first image
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1))) {
            // Reading at least one byte shows that the saved entry has content.
            assertTrue(saved.read() != -1);
        }
        // A message with no code ends in the general exception toast.
        call(web, "{\"data\":1}");
        assertEquals("发生异常,无法进行操作", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // An unknown code does nothing by itself, but needReload set to 1 still reloads the page
        // once, with no toast and without finishing.
        call(web, "{\"code\":\"unknown\",\"needReload\":1}");
        assertEquals(1, shadowOf(web.binding.webView).getReloadInvocations());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(web.isFinishing());
        // The finish code closes the web screen.
        call(web, "{\"code\":\"finish\"}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void invitePanelShowsTheBonusSharesWithdrawsAndGoesWithTheBonus() throws Exception {
        // This account has an invite bonus; its values are read straight from the API so the panel
        // is compared with the same data the home shows.
        Launch.loginAs("13800138002");
        WithdrawQuery.Bonus bonus = DataSource.shared().api().withdrawQuery().blockingFirst().data.actInviterBonus;
        MainV3Activity home = Launch.home();
        // The container may not exist yet when home() returns, so the test waits until it is
        // non-null and shown.
        Launch.await(() -> home.mFloatingContainer != null && home.mFloatingContainer.isShown());
        FloatingView panel = home.mFloatingContainer.floatingView;
        // Counts and balances are shown as whole numbers with a unit; a balance of 12.50, for
        // example, shows as "12 元" because intValue drops the fraction.
        assertEquals(bonus.countInvitee.intValue() + " 人", text(panel, R.id.tv_person));
        assertEquals(bonus.amtBalance.intValue() + " 元", text(panel, R.id.tv_amount));

        // ll_3 opens a share board whose list item 1 is the WeChat entry; clicking it and idling
        // runs the share.
        Launch.tap(panel.findViewById(R.id.ll_3));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        ListView platforms = board.getListView();
        assertEquals("微信", platforms.getAdapter().getItem(1));
        shadowOf(board).clickOnItem(1);
        Launch.idle();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare.getPlatform());
        // The shared URL is the invitation page with activityNo and invitationCode appended, so a
        // base U, activity A and code C give U?activityNo=A&invitationCode=C.
        assertEquals(bonus.actInvitationUrl + "?activityNo=" + bonus.activityNo + "&invitationCode=" + bonus.invitationCode,
                ShareAction.lastShare.getMedia().getUrl());
        assertEquals(bonus.activityName, ShareAction.lastShare.getMedia().getTitle());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast()); // no WeChat app here

        // ll_4 asks to withdraw to the salary card, and the dialog's positive button confirms it.
        Launch.tap(panel.findViewById(R.id.ll_4));
        assertEquals("提现到工资卡", Launch.dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Launch.awaitToast("操作成功");
        // A second query shows the balance at zero after the withdrawal, and the panel must then
        // refresh to the same "0 元".
        WithdrawQuery.Bonus after = DataSource.shared().api().withdrawQuery().blockingFirst().data.actInviterBonus;
        assertEquals(0, after.amtBalance.signum());
        Launch.await(() -> (after.amtBalance.intValue() + " 元").equals(text(panel, R.id.tv_amount)));

        List<Object> acts = Launch.standInActivities(); // the invitation activity ends: the dashboard drops the bonus
        // Iterating over a copy made by toArray() lets matching entries be removed from the live
        // list without a ConcurrentModificationException.
        for (Object act : acts.toArray()) {
            // Entries are matched by their activityNo field, read reflectively.
            if (bonus.activityNo.equals(Launch.field(act, "activityNo").get(act))) {
                acts.remove(act);
            }
        }
        // After the home comes back without the bonus, the panel must hide and no fragment may
        // remain under the MainV3Activity tag.
        Launch.comeBack(home);
        Launch.await(() -> !home.mFloatingContainer.isShown());
        assertNull(home.getSupportFragmentManager().findFragmentByTag(MainV3Activity.class.getSimpleName()));
    }

    private CommonWebActivity open(String title) throws Exception {
        // openH5 needs a started Activity to launch from, so a bare one is built and set up;
        // Launch.next() then returns the web screen it started.
        CommonWebActivity.openH5(Robolectric.buildActivity(Activity.class).setup().get(), title, PAGE);
        return (CommonWebActivity) Launch.next();
    }

    /** The page calls the app through the bridge's JavaScript interface, as its script would. */
    private static void call(CommonWebActivity web, String json) {
        // The bridge is registered as the JavaScript interface named AppBridge; send uses the
        // JS_CALL_APP handler with an empty callback.
        BridgeWebView bridge = (BridgeWebView) shadowOf(web.binding.webView).getJavascriptInterface("AppBridge");
        bridge.send("JS_CALL_APP", json, "");
        // Idling runs the handler's posted work, such as toasts or finish, before the caller
        // asserts.
        Launch.idle();
    }

    private static String png() {
        // A 4 by 4 ARGB bitmap is compressed as PNG and Base64 encoded with NO_WRAP, so the result
        // has no line breaks and fits inside a JSON string.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
