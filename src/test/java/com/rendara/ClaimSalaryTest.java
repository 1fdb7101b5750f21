/*
 * End-to-end tests of the salary claim flow that starts from the home screen's claim button,
 * combining UI taps under Robolectric with direct API calls that set up or check server state.
 * Each test logs in one of three test accounts through session, then either walks through the
 * dialogs and screens or calls DataSource's API to skip steps, as agreeAndSign does for agreeing
 * and signing. Helpers wait for dialogs and started activities with timeouts, and state is read
 * back from the API through query and latestMessage, not only from the screens.
 */
package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belretra.esignsdk.h5.H5Activity;
import com.rendara.model.req.PageBody;
import com.rendara.model.req.WithdrawBody;
import com.rendara.model.res.Message;
import com.rendara.model.res.PayResultRes;
import com.rendara.model.res.Profile;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DataSource;
import com.rendara.ui.MainV3Activity;
import com.rendara.ui.base.CommonWebActivity;
import com.rendara.ui.ddp.PayActivity;
import com.rendara.ui.ddp.PayResultActivity;

import app.session.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Claiming salary from the home's claim button: agreement, contract, withdrawal, result and bonus. */
@RunWith(RobolectricTestRunner.class)
public class ClaimSalaryTest {
    /**
     * Phone numbers of the test accounts; PEOPLE holds each account's identity data, which is used
     * only when the logged-in profile is not yet identified.
     */
    private static final String ZHANG = "13800138001", LI = "13800138002", CHEN = "13800138005";
    private static final Map<String, String[]> PEOPLE = Map.of(ZHANG, new String[]{"张伟明", "110101199003072316"},
            LI, new String[]{"李秀英", "310104198812154620"}, CHEN, new String[]{"陈晓东", "330106199504024833"});
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launch.backend();
    }

    @Test
    public void agreementDialogOpensTheAgreementDeclinesAndAgrees() throws Exception {
        session(ZHANG);
        MainV3Activity home = home();
        Dialog dialog = claim(home, R.id.subtitle);
        // Tapping the link in the dialog's subtitle must start the web screen on the user
        // agreement page.
        Launch.tapLink(dialog.findViewById(R.id.subtitle));
        Intent web = Launch.awaitStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("WEB_URL").contains("/web/userAgreement.html"));

        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.btn_cancel)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(!dialog.isShowing());
        Dialog again = claim(home, R.id.subtitle); // declining agreed to nothing
        assertEquals("同意", ((TextView) again.findViewById(R.id.btn)).getText().toString());
        again.findViewById(R.id.btn).performClick();
        // Agreeing moves on to the contract dialog, and the server's withdraw query now reports
        // the agreement.
        Launch.awaitDialog(home, "ContractDialog");
        assertEquals("1", query().agreeAgreement);
    }

    @Test
    public void pendingStopAsksWhetherToClaimAndAgrees() throws Exception {
        session(CHEN);
        // For this account the claim shows a question dialog instead of the agreement dialog;
        // confirming it goes straight to the pay screen and records the agreement as well.
        Dialog dialog = claim(home(), R.id.btn_ok);
        assertEquals("是否需要领工资", Launch.dialogTitle(dialog));
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(PayActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
        assertEquals("1", query().agreeAgreement);
    }

    @Test
    public void signingTheContractLetsTheNextClaimPay() throws Exception {
        session(ZHANG);
        // Agreeing through the API skips the agreement dialog, so the claim opens the contract
        // dialog.
        DataSource.shared().api().agreeProtocol().blockingFirst();
        MainV3Activity home = home();
        home.findViewById(R.id.btn).performClick();
        Launch.awaitDialog(home, "ContractDialog").findViewById(R.id.btn).performClick();
        Activity h5 = Launch.awaitNext();
        assertTrue(h5 instanceof H5Activity);
        // The H5 screen's web view is taken as the first child of its content view.
        WebView page = (WebView) ((ViewGroup) h5.findViewById(android.R.id.content)).getChildAt(0);

        // The form is submitted over HTTP directly, and the redirect target is handed to
        // onPageFinished as if the page had loaded it; the H5 screen then finishes.
        String result = sign(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, result);

        assertTrue(h5.isFinishing());
        // Home's cached withdrawQuery, read by reflection, must already show the contract as
        // signed, and the next claim then opens the pay screen.
        assertTrue(((WithdrawQuery) Launch.field(home, "withdrawQuery").get(home)).hasSignedContract());
        home.findViewById(R.id.btn).performClick();
        assertEquals(PayActivity.class.getName(), Launch.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void firstWithdrawalIsFreeAndEndsOnTheResultWithTheBonusTaken() throws Exception {
        session(ZHANG);
        agreeAndSign();
        WithdrawQuery q = query();
        PayActivity pay = payScreen(home());

        CharSequence now = pay.binding.btnCurrent.getText(), nextDay = pay.binding.btnNextDay.getText();
        // Each button shows the original fee struck through, followed by the charged fee of 0.00;
        // struck checks that the strikethrough covers exactly the original fee.
        assertEquals("立即领取\n(手续费¥" + q.originalServiceFee + "0.00)", now.toString());
        assertEquals(q.originalServiceFee, struck(now));
        assertEquals(q.originalServiceFeeTomorrow, struck(nextDay));
        String account = q.bankAccount;
        // The bank label is the bank name followed by the last four digits of the account in
        // brackets.
        assertEquals(q.bankName + "(" + account.substring(account.length() - 4) + ")", pay.binding.bankNameText.getText().toString());

        pay.binding.btnNextDay.performClick();
        assertEquals("次日到账", pay.binding.timeText.getText().toString());
        // Typing 1, 0 and 5 and then deleting once leaves 10, the amount used below.
        type(pay, "105");
        key(pay, "删除");
        assertEquals("10", pay.binding.amountEdit.getText().toString());
        key(pay, "确定");
        Dialog confirm = dialogWith(R.id.label3);
        // Joining the dialog's texts with bars on both ends makes contains match whole text views
        // in order, not fragments of them.
        String texts = "|" + String.join("|", Launch.texts(confirm.getWindow().getDecorView())) + "|";
        assertTrue(texts, texts.contains("|领取金额|¥ 10.00|手续费|¥ " + q.originalServiceFeeTomorrow + "0.00|实际到账|¥ 10.00|"));
        confirm.findViewById(R.id.btn).performClick();

        PayResultActivity result = result(pay);
        assertEquals("领取成功", result.binding.status.getText().toString());
        // The paid amount may be split across the two amount views, so their sum must be ten, with
        // an empty view counting as zero; compareTo ignores scale, so 10.00 equals 10.
        BigDecimal paid = amount(result.binding.lastAmount).add(amount(result.binding.currentAmount));
        assertEquals(0, paid.compareTo(BigDecimal.TEN));
        assertTrue(result.binding.tip.getText().toString().endsWith(q.bankName + "(" + account.substring(account.length() - 4) + ")"));

        // Taking the bonus must show the success toast and add a message about it, which is read
        // back as the newest message title.
        Launch.awaitDialog(result, "WithdrawBonusDialog").findViewById(R.id.btn).performClick();
        Launch.awaitToast("操作成功");
        assertEquals("活动奖励已发放", latestMessage());
    }

    @Test
    public void amountChecksStopTheWithdrawalWithTheirToasts() throws Exception {
        session(LI);
        WithdrawQuery q = query();
        PayActivity pay = payScreen(home());

        // Each check is hit in turn: no amount, then 9, which is below the minimum, then one more
        // than the whole part of the maximum.
        key(pay, "确定");
        Launch.awaitToast("请输入金额");
        type(pay, "9");
        key(pay, "确定");
        Launch.awaitToast("最低需要提取10.00元");
        key(pay, "清空");
        assertEquals("", pay.binding.amountEdit.getText().toString());
        // Example: a maximum of 123.45 rounds down to 123, so 124 is typed; rounding down and
        // adding one always exceeds the maximum.
        type(pay, q.totalCanWithdraw.setScale(0, RoundingMode.DOWN).add(BigDecimal.ONE).toPlainString());
        key(pay, "确定");
        Launch.awaitToast("超出最多可领取金额!");
        // None of the failed checks may have opened the confirm dialog, which is recognised by its
        // label3 view.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.label3) != null));
    }

    @Test
    public void moreThanHalfIsConfirmedAndSentAgainAsTwoStep() throws Exception {
        session(LI);
        PayActivity pay = payScreen(home());
        // Taking this account's full amount brings up a second confirmation after the first one;
        // its positive button sends the withdrawal again.
        pay.binding.btnAll.performClick(); // all
        key(pay, "确定");
        dialogWith(R.id.label3).findViewById(R.id.btn).performClick();

        Dialog twoStep = dialogWith(android.R.id.message);
        assertTrue(((TextView) twoStep.findViewById(android.R.id.message)).getText().toString().startsWith("本次领取"));
        twoStep.findViewById(android.R.id.button1).performClick();
        PayResultActivity result = result(pay);
        assertEquals("领取成功", result.binding.status.getText().toString());
    }

    @Test
    public void failedWithdrawalShowsItsMessageAndNoResultShowsThePlainPage() throws Exception {
        session(LI);
        PayActivity pay = payScreen(home());
        // Stopping the service after the pay screen opened makes the withdrawal itself fail, so
        // the result screen shows the server's message.
        DataSource.shared().api().quitAgreement().blockingFirst(); // a stop request arrives meanwhile
        type(pay, "10");
        key(pay, "确定");
        dialogWith(R.id.label3).findViewById(R.id.btn).performClick();

        PayResultActivity result = result(pay);
        assertEquals("领取失败", result.binding.status.getText().toString());
        assertEquals("停用代发工资服务申请处理中，暂不可领取", result.binding.detail.getText().toString());

        // Started without extras, the result screen falls back to its success status.
        PayResultActivity plain = Robolectric.buildActivity(PayResultActivity.class).setup().get();
        assertEquals("领取成功", plain.binding.status.getText().toString());
    }

    @Test
    public void givingUpTheBonusIsReported() throws Exception {
        session(ZHANG);
        agreeAndSign();
        // The withdrawal is made through the API and its response is passed as the DDPFrom extra,
        // with Data null, so the result screen shows the bonus dialog without going through the
        // pay flow.
        PayResultRes res = DataSource.shared().api().withdraw(new WithdrawBody("10", "1", "")).blockingFirst().data;
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class,
                new Intent(app, PayResultActivity.class).putExtra("Data", (String) null).putExtra("DDPFrom", res)).setup().get();

        Launch.awaitDialog(result, "WithdrawBonusDialog").findViewById(R.id.btn_giveup).performClick();
        Launch.awaitToast("操作成功");
        assertEquals("已放弃活动奖励", latestMessage());
    }

    // ---- helpers

    private void session(String phone) throws Exception {
        // Logs in, identifies the account only if the profile is not yet identified, and stores
        // the privacy agreement as Y.
        Profile profile = Launch.loginAs(phone);
        if (!profile.hasIdentified()) {
            Launch.identifyAs(PEOPLE.get(phone)[0], PEOPLE.get(phone)[1]);
        }
        AccountManager.getInstance().savePrivacyAgreement(app, "Y");
    }

    private static MainV3Activity home() throws Exception {
        return Launch.start(MainV3Activity.class);
    }

    /**
     * The id of a view that only the expected dialog holds tells which dialog the claim showed.
     */
    private static Dialog claim(MainV3Activity home, int viewId) throws InterruptedException {
        home.findViewById(R.id.btn).performClick();
        return dialogWith(viewId);
    }

    private static PayActivity payScreen(MainV3Activity home) throws Exception {
        home.findViewById(R.id.btn).performClick();
        // This only works when the account is allowed to pay; otherwise the cast to PayActivity
        // fails.
        return (PayActivity) Launch.awaitNext();
    }

    /** The result screen, once the pay screen has closed for it. */
    private static PayResultActivity result(PayActivity pay) throws Exception {
        // Waits up to 5000 ms for the pay screen to finish; the next started activity must then be
        // the result screen.
        Launch.await(pay::isFinishing, 5000);
        return (PayResultActivity) Launch.next();
    }

    /** The latest showing dialog holding viewId (a home refresh may show its pop-ups meanwhile). */
    private static Dialog dialogWith(int viewId) throws InterruptedException {
        // A one-slot array lets the lambda hand back its result; the loop keeps the last showing
        // match, so the newest such dialog wins.
        Dialog[] found = new Dialog[1];
        Launch.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) found[0] = d;
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** Taps the shown keypad key with this label. */
    private static void key(PayActivity pay, String label) {
        // The label is passed to assertNotNull, so a missing key is named in the failure message.
        View button = Launch.find(pay.binding.keyboardView, label);
        assertNotNull(label, button);
        Launch.tap(button);
    }

    private static void type(PayActivity pay, String keys) {
        // Sends one key tap per character, so only characters that have a key can be typed.
        for (char c : keys.toCharArray()) {
            key(pay, String.valueOf(c));
        }
    }

    private static String struck(CharSequence text) {
        Spanned spanned = (Spanned) text;
        // Uses the first strikethrough span; text without one fails with an index error.
        StrikethroughSpan span = spanned.getSpans(0, spanned.length(), StrikethroughSpan.class)[0];
        return spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
    }

    private static BigDecimal amount(TextView view) {
        // Strips the currency sign; an empty view counts as zero.
        String text = view.getText().toString().replace("¥", "");
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static WithdrawQuery query() {
        // Fetches fresh server state on every call instead of caching it.
        return DataSource.shared().api().withdrawQuery().blockingFirst().data;
    }

    private static String latestMessage() {
        // Requests PageBody(1, 1) and returns the title of its first entry, which the tests treat
        // as the newest message.
        Message latest = DataSource.shared().api().getMessage(new PageBody(1, 1)).blockingFirst().page.datas.get(0);
        return latest.title;
    }

    private void agreeAndSign() throws Exception {
        // Agrees and signs without any UI, posting to the signing URL that the API returns.
        DataSource.shared().api().agreeProtocol().blockingFirst();
        sign(DataSource.shared().api().requestContract().blockingFirst().data.signingUri);
    }

    /** Submits the stand-in's signing form as the page would, and answers where it redirects. */
    private static String sign(String signingUrl) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(signingUrl).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read; Location is
        // resolved against the signing URL, so a relative location becomes absolute.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write("agree=1".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        return new URL(new URL(signingUrl), post.getHeaderField("Location")).toString();
    }
}
