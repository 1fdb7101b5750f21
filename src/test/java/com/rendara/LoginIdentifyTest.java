package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.ui.MainV3Activity;
import com.rendara.ui.launch.EnterpriseChooseActivity;
import com.rendara.ui.launch.IdentifyActivity;
import com.rendara.ui.launch.LoginActivity;
import com.rendara.ui.launch.TestActivity;

import app.session.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Logging in by SMS code, identifying with an enterprise, choosing an enterprise: the screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginIdentifyTest {

    @Before
    public void setUp() {
        Launch.backend();
        // the session lives on in AccountManager's memory from one test to the next
        AccountManager.getInstance().logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeNameOpensLoginWhereACodeLogsInAnUnidentifiedUserToIdentify() throws Exception {
        Activity home = start(MainV3Activity.class);
        home.findViewById(R.id.tv_name).performClick();
        Activity login = Launch.next();
        assertTrue(login instanceof LoginActivity);

        type(login, R.id.et_mobile, "13800138001");
        login.findViewById(R.id.btn_sms).performClick();
        acceptAgreement();
        login.findViewById(R.id.btn_sms).performClick();
        awaitToast("获取成功");
        TextView sms = login.findViewById(R.id.btn_sms);
        assertEquals("60秒后获取", sms.getText().toString());
        assertFalse(sms.isEnabled());

        type(login, R.id.et_pwd, Launch.smsCode("13800138001"));
        await(() -> login.findViewById(R.id.btn).isEnabled(), 2000);
        login.findViewById(R.id.btn).performClick();
        assertTrue(awaitNext() instanceof IdentifyActivity);
        assertTrue(login.isFinishing());
    }

    @Test
    public void afterAnExpiredSessionAnIdentifiedUserLogsInToTheHomeAndThePhoneIsKept() throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("Data", 601));
        awaitToast("登录已失效,请重新登录");
        type(login, R.id.et_mobile, "13800138002");
        login.findViewById(R.id.btn_agree).performClick();
        acceptAgreement();
        login.findViewById(R.id.btn_sms).performClick();
        awaitToast("获取成功");
        TextView code = login.findViewById(R.id.et_pwd);
        code.setText(Launch.smsCode("13800138002"));
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Activity home = awaitNext();
        assertTrue(home instanceof MainV3Activity);
        assertEquals("Hi,李秀英", text(home, R.id.tv_name));

        Activity again = start(LoginActivity.class);
        assertEquals("13800138002", text(again, R.id.et_mobile));
        assertTrue(again.findViewById(R.id.btn_agree).isSelected());
    }

    @Test
    public void identifyFromTheHomeDialogShowsTheNameEnterpriseAndJobOnTheHome() throws Exception {
        Launch.loginAs("13800138001");
        Activity home = start(MainV3Activity.class);
        home.findViewById(R.id.ll_day).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还未认证", dialogTitle(dialog));
        dialog.findViewById(android.R.id.button1).performClick();
        Activity identify = Launch.next();
        assertTrue(identify instanceof IdentifyActivity);

        Activity shown = identifyAs(identify, "张伟明", "110101199003072316");
        assertTrue(shown instanceof MainV3Activity);
        assertEquals("Hi,张伟明", text(shown, R.id.tv_name));
        MainV3Activity v3 = (MainV3Activity) shown;
        assertEquals("华东精密制造有限公司", v3.binding.content.getText().toString());
        assertEquals("装配一部 装配工", ((TextView) v3.binding.containerJob.getChildAt(0)).getText().toString());
    }

    @Test
    public void aChosenEnterpriseFromTheSearchedListIsTheOneIdentifiedWith() throws Exception {
        Launch.loginAs("13800138004");
        Activity test = start(TestActivity.class);
        test.findViewById(R.id.btn_3).performClick();
        Activity choose = Launch.next();
        assertTrue(choose instanceof EnterpriseChooseActivity);
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        // the header row and the stand-in's three enterprises
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 5000);

        type(choose, R.id.et_content, "南山");
        await(() -> list.getAdapter().getItemCount() == 2, 2000);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("南山电子科技有限公司", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        row.performClick();
        Activity identify = Launch.next();
        assertTrue(identify instanceof IdentifyActivity);

        MainV3Activity home = (MainV3Activity) identifyAs(identify, "刘芳", "320102198509110528");
        assertEquals("南山电子科技有限公司", home.binding.content.getText().toString());
    }

    @Test
    public void badPhoneCodeIdNumberAndAnUnknownEmployeeAreRefusedWithTheirMessages() throws Exception {
        Activity login = start(LoginActivity.class);
        login.findViewById(R.id.btn_agree).performClick();
        acceptAgreement();
        type(login, R.id.et_mobile, "12800138001");
        login.findViewById(R.id.btn_sms).performClick();
        awaitToast("手机格式错误");
        type(login, R.id.et_mobile, "13800138003");
        type(login, R.id.et_pwd, "12345a");
        login.findViewById(R.id.btn).performClick();
        awaitToast("验证码格式错误");
        type(login, R.id.et_pwd, "000000");
        login.findViewById(R.id.btn).performClick();
        awaitToast("验证码错误或已失效");
        assertFalse(login.isFinishing());

        Launch.loginAs("13800138003");
        Activity identify = start(IdentifyActivity.class);
        type(identify, R.id.et_id, "王建国");
        type(identify, R.id.et_name, "440305199206203316");
        identify.findViewById(R.id.btn).performClick();
        awaitToast("身份证格式错误");
        type(identify, R.id.et_name, "110105198801010014");
        identify.findViewById(R.id.btn).performClick();
        awaitToast("未在华东精密制造有限公司找到该身份证号的在职记录");
        assertFalse(identify.isFinishing());
    }

    private static Activity identifyAs(Activity identify, String name, String idNumber) throws Exception {
        type(identify, R.id.et_id, name);
        type(identify, R.id.et_name, idNumber);
        await(() -> identify.findViewById(R.id.btn).isEnabled(), 2000);
        identify.findViewById(R.id.btn).performClick();
        return awaitNext();
    }

    /** OK in the "温馨提示" agreement dialog, which ticks the agreement. */
    private static void acceptAgreement() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && "温馨提示".equals(dialogTitle(ShadowDialog.getLatestDialog())), 2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    private static String dialogTitle(Dialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? null : title.getText().toString();
    }

    private static Activity start(Class<? extends Activity> cls) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static Activity start(Intent intent) throws Exception {
        return Launch.start(intent, 300);
    }

    private static Activity awaitNext() throws Exception {
        Activity[] next = new Activity[1];
        await(() -> {
            try {
                return (next[0] = Launch.next()) != null;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }, 5000);
        return next[0];
    }

    private static void awaitToast(String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** Like Launch.await, but lets the main looper's clock run too (the refresh layout animates into onRefresh). */
    private static void await(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within " + ms + " ms");
            }
            Thread.sleep(10);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
