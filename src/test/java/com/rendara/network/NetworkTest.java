package com.rendara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rendara.Launch;
import com.rendara.model.Reply;
import com.rendara.model.req.IdBody;
import com.rendara.model.req.LoginBody;
import com.rendara.model.req.PageBody;
import com.rendara.model.res.Profile;
import com.rendara.model.res.Record;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.launch.LoginActivity;

import app.session.AccountManager;
import app.util.AppUtils;
import lib.channel.ChannelUtils;

import io.reactivex.rxjava3.core.Flowable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The app's network layer (DataSource, interceptors, converters, RxResultHelper, ScheduleCompat, DDPSubscriber) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Launch.backend();
    }

    @Test
    public void pageAndDataUnwrapToTheSameRecord() throws Exception {
        Launch.loginAs("13800138002");

        // The two calls compose in opposite orders, scheduling before unwrapping here and after it
        // below, so both orders must deliver the same result.
        Reply.PageModel<Record> page = deliver(DataSource.shared().api().getRecords(new PageBody(1, 10))
                .compose(ScheduleCompat.apply()).compose(RxResultHelper.handlePageResult())).value;
        Record listed = page.datas.get(0);
        // The detail is fetched by the listed record's id, so each field compared below must match
        // across the two responses.
        Record detail = deliver(DataSource.shared().api().getRecordDetail(new IdBody(listed.id))
                .compose(RxResultHelper.handleResult()).compose(ScheduleCompat.apply())).value;

        assertEquals(1, page.pageNo);
        // totalResults counts every record, so it is never smaller than one page of them.
        assertTrue(page.totalResults >= page.datas.size());
        assertEquals(listed.id, detail.id);
        assertEquals(listed.orderCode, detail.orderCode);
        assertEquals(listed.withdrewMoney, detail.withdrewMoney);
        // String flags stay strings through the converter's rebuild of data ("0", not "0.0").
        assertEquals(listed.orderType, detail.orderType);
        assertEquals(listed.orderConditon, detail.orderConditon);
        assertEquals(listed.startTimeMilli, detail.startTimeMilli);
    }

    @Test
    public void nonSuccessCodeReachesTheCallerAsDDPErrorWithItsMessage() throws Exception {
        // A wrong verification code comes back as code 602, which handleResult turns into a
        // DDPError carrying the server's message.
        DDPError error = deliver(DataSource.shared().api().login(new LoginBody("13800138001", "000000"))
                .compose(RxResultHelper.handleResult()).compose(ScheduleCompat.apply())).error;

        assertNotNull(error);
        assertEquals(602, error.code);
        assertEquals("验证码错误或已失效", error.getGlobalMessage(app));
    }

    @Test
    public void expiredTokenLogsOutAndOpensLoginWithItsToast() throws Exception {
        Launch.loginAs("13800138002");
        new URL("http://127.0.0.1:18600/stub/reset").openStream().close(); // the reloaded stand-in no longer knows the token

        // the home's first refresh answers 601: the screens close and the login opens
        Activity shown = Launch.home();

        // Passing the shown activity as the message names whatever opened if it is not the login
        // screen.
        assertTrue(String.valueOf(shown), shown instanceof LoginActivity);
        assertFalse(AccountManager.getInstance().isLoggedIn(app));
        assertEquals("", AccountManager.getInstance().getToken(app));
        Launch.awaitToast("登录已失效,请重新登录");
    }

    @Test
    public void requestsCarryTheSessionAndDeviceHeaders() throws Exception {
        Profile profile = Launch.loginAs("13800138002");
        // Taken before the request so that the systemtime header can be bounded between this
        // moment and the moment after the reply.
        long before = System.currentTimeMillis();

        deliver(DataSource.shared().api().profile().compose(ScheduleCompat.apply()).compose(RxResultHelper.handleResult()));
        Map<String, String> sent = lastHeaders();

        // The login's token is sent as authorization; names are lower case as the backend reports
        // them back.
        assertEquals(profile.token, sent.get("authorization"));
        assertEquals("ANDROID", sent.get("ostype"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), sent.get("osversion"));
        assertEquals(AppUtils.getDeviceId(), sent.get("deviceid"));
        assertEquals(AppUtils.getAppVersion(app), sent.get("appversion"));
        // The channel is sent as flavor in its string form.
        assertEquals(String.valueOf(ChannelUtils.getChannel(app)), sent.get("flavor"));
        long time = Long.parseLong(sent.get("systemtime"));
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    /**
     * Filled by deliver's subscriber; done is set on success and on failure alike, so the wait
     * ends either way.
     */
    private static final class Outcome<T> {
        T value;
        DDPError error;
        boolean done;
    }

    /** Subscribes as the screens do and runs the main looper until success or failure arrives. */
    private static <T> Outcome<T> deliver(Flowable<T> flowable) throws InterruptedException {
        Outcome<T> out = new Outcome<>();
        flowable.subscribeWith(new DDPSubscriber<T>() {
            @Override
            public void success(T t) {
                out.value = t;
                out.done = true;
            }

            @Override
            public void failure(DDPError e) {
                out.error = e;
                out.done = true;
            }
        });
        // Waits through Launch.await with a limit of 10000 until one of the two callbacks has run.
        Launch.await(() -> out.done, 10000);
        return out;
    }

    /** The headers of the last API request, as the stand-in received them (names in lower case). */
    private static Map<String, String> lastHeaders() throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:18600/stub/headers").openStream()) {
            // The body is a JSON object mapping header names to values, and the TypeToken lets
            // Gson build a Map<String, String> from it.
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
        }
    }
}
