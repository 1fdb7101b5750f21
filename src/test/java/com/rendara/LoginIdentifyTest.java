package com.rendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logging in by SMS code, identifying with an enterprise, choosing an enterprise: the screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginIdentifyTest {

    @Before
    public void setUp() {
        Launch.backend();
    }

    @Test
    public void homeNameOpensLoginWhereACodeLogsInAnUnidentifiedUserToIdentify() throws Exception {
        // With nobody logged in, the home's name view opens login.
        Activity login = Launch.open(Launch.start(MainV3Activity.class), R.id.tv_name);
        assertTrue(login instanceof LoginActivity);

        type(login, R.id.et_mobile, "13800138001");
        // This first tap, before the agreement is ticked, brings up the agreement dialog instead
        // of sending. The second tap, after accepting, sends the code.
        login.findViewById(R.id.btn_sms).performClick();
        acceptAgreement();
        login.findViewById(R.id.btn_sms).performClick();
        Launch.awaitToast("获取成功");
        TextView sms = login.findViewById(R.id.btn_sms);
        // Sending starts the countdown: the button shows the 60-second text and stays disabled.
        assertEquals("60秒后获取", sms.getText().toString());
        assertFalse(sms.isEnabled());

        type(login, R.id.et_pwd, Launch.smsCode("13800138001"));
        // Waits up to 2 s for the login button to enable from the typed phone and code.
        Launch.await(() -> login.findViewById(R.id.btn).isEnabled(), 2000);
        login.findViewById(R.id.btn).performClick();
        // A user who is not yet identified lands on IdentifyActivity, and login finishes itself.
        assertTrue(Launch.awaitNext() instanceof IdentifyActivity);
        assertTrue(login.isFinishing());
    }

    @Test
    public void afterAnExpiredSessionAnIdentifiedUserLogsInToTheHomeAndThePhoneIsKept() throws Exception {
        // The "Data" extra of 601 is what makes the screen show the toast awaited below. The 300
        // ms settle window is the same one Launch.start(Class) uses.
        Activity login = Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("Data", 601), 300);
        Launch.awaitToast("登录已失效,请重新登录");
        type(login, R.id.et_mobile, "13800138002");
        // Tapping the agree tick also brings up the agreement dialog; accepting it ticks the box.
        login.findViewById(R.id.btn_agree).performClick();
        acceptAgreement();
        login.findViewById(R.id.btn_sms).performClick();
        Launch.awaitToast("获取成功");
        TextView code = login.findViewById(R.id.et_pwd);
        code.setText(Launch.smsCode("13800138002"));
        // The IME done action on the code field submits the login, just as the button does.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Activity home = Launch.awaitNext();
        assertTrue(home instanceof MainV3Activity);
        assertEquals("Hi,李秀英", text(home, R.id.tv_name));

        // A fresh login screen after a login keeps the last phone and shows the agreement already
        // selected.
        Activity again = Launch.start(LoginActivity.class);
        assertEquals("13800138002", text(again, R.id.et_mobile));
        assertTrue(again.findViewById(R.id.btn_agree).isSelected());
    }

    @Test
    public void identifyFromTheHomeDialogShowsTheNameEnterpriseAndJobOnTheHome() throws Exception {
        Launch.loginAs("13800138004"); // not in the first enterprise: the backend finds the worker's own
        // With no identification, tapping ll_day shows the unidentified dialog; button1 is its
        // positive button.
        Launch.start(MainV3Activity.class).findViewById(R.id.ll_day).performClick();
        assertEquals("您还未认证", Launch.dialogTitle());
        Activity identify = Launch.open(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertTrue(identify instanceof IdentifyActivity);

        Activity shown = identifyAs(identify, "刘芳", "320102198509110528");
        assertTrue(shown instanceof MainV3Activity);
        assertEquals("Hi,刘芳", text(shown, R.id.tv_name));
        MainV3Activity v3 = (MainV3Activity) shown;
        // content and the first child of containerJob carry the enterprise and job from the
        // identify answer.
        assertEquals("南山电子科技有限公司", v3.binding.content.getText().toString());
        assertEquals("包装部 组长", ((TextView) v3.binding.containerJob.getChildAt(0)).getText().toString());
    }

    @Test
    public void aChosenEnterpriseFromTheSearchedListIsTheOneIdentifiedWith() throws Exception {
        Launch.loginAs("13800138004");
        // btn_3 on TestActivity is the way into choosing an enterprise.
        Activity choose = Launch.open(Launch.start(TestActivity.class), R.id.btn_3);
        assertTrue(choose instanceof EnterpriseChooseActivity);
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        // the header row and the stand-in's three enterprises
        Launch.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 5000);

        type(choose, R.id.et_content, "南山");
        // Filtering on 南山 leaves the header plus one match.
        Launch.await(() -> list.getAdapter().getItemCount() == 2, 2000);
        // Position 1 is the first enterprise after the header row.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("南山电子科技有限公司", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        // Tapping the row opens identify for that enterprise, and the home later shows it.
        Activity identify = Launch.open(row);
        assertTrue(identify instanceof IdentifyActivity);

        MainV3Activity home = (MainV3Activity) identifyAs(identify, "刘芳", "320102198509110528");
        assertEquals("南山电子科技有限公司", home.binding.content.getText().toString());
    }

    @Test
    public void badInputIsRefusedWithItsMessageAndAWorkerOfTwoEnterprisesGetsTheFirst() throws Exception {
        Activity login = Launch.start(LoginActivity.class);
        login.findViewById(R.id.btn_agree).performClick();
        acceptAgreement();
        // A number that fails the phone format is refused with its message, and no countdown
        // starts.
        refused(login, R.id.et_mobile, "12800138001", R.id.btn_sms, "手机格式错误");
        type(login, R.id.et_mobile, "13800138003");
        // A code containing a letter fails the format check, while an all-digit wrong code is
        // refused with a different message.
        refused(login, R.id.et_pwd, "12345a", R.id.btn, "验证码格式错误");
        refused(login, R.id.et_pwd, "000000", R.id.btn, "验证码错误或已失效");
        assertFalse(login.isFinishing());

        // Logs in through Launch, skipping the UI, so the identify checks start at once.
        Launch.loginAs("13800138003");
        Activity identify = Launch.start(IdentifyActivity.class);
        // et_id takes the name and et_name the ID number; identifyAs below types them the same
        // way.
        type(identify, R.id.et_id, "王建国");
        // This number differs from the one accepted below only in its last digit, and it is
        // refused for format.
        refused(identify, R.id.et_name, "440305199206203316", R.id.btn, "身份证格式错误");
        // A well-formed number with no employment record at any enterprise is refused.
        refused(identify, R.id.et_name, "110105198801010014", R.id.btn, "未在任何企业找到该身份证号的在职记录");
        Editable idNumber = ((TextView) identify.findViewById(R.id.et_name)).getEditableText();
        idNumber.replace(3, 4, "X"); // typed over one selected digit: an X only ends a number
        assertFalse(idNumber.toString(), idNumber.toString().contains("X"));
        assertFalse(identify.isFinishing());
        // Once the accepted number goes through, this worker of two enterprises reaches the home.
        MainV3Activity home = (MainV3Activity) identifyAs(identify, "王建国", "440305199206203315");
        assertEquals("南山电子科技有限公司", home.binding.content.getText().toString()); // not 西湖物流, his second
    }

    /**
     * Fills both fields, waits up to 2 s for the button to enable, taps it, and returns the next
     * started activity, created.
     */
    private static Activity identifyAs(Activity identify, String name, String idNumber) throws Exception {
        type(identify, R.id.et_id, name);
        type(identify, R.id.et_name, idNumber);
        Launch.await(() -> identify.findViewById(R.id.btn).isEnabled(), 2000);
        identify.findViewById(R.id.btn).performClick();
        return Launch.awaitNext();
    }

    /** Types {@code value} into {@code field}, taps {@code button} and waits for the refusal {@code toast}. */
    private static void refused(Activity screen, int field, String value, int button, String toast) throws Exception {
        type(screen, field, value);
        screen.findViewById(button).performClick();
        Launch.awaitToast(toast);
    }

    /** OK in the "温馨提示" agreement dialog, which ticks the agreement. */
    private static void acceptAgreement() throws Exception {
        // Waits up to 2 s for a dialog with this title, then presses OK on the latest dialog
        // shown.
        Launch.await(() -> "温馨提示".equals(Launch.dialogTitle()), 2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    /**
     * setText runs the field's text watchers as typing would, but sends no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
