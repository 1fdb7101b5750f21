/*
 * Inspects every HTTP response body for a JSON code field. When that code equals tokenExpired
 * (601), it logs the user out, closes all tracked activities and opens LoginActivity as a new
 * task. The body is read from a cloned buffer, so the response passed on still holds its full
 * content for later converters. Empty or unparsable bodies are passed on without action.
 */
package com.rendara.network.interceptor;

import android.content.Intent;
import android.text.TextUtils;

import com.rendara.App;
import com.rendara.network.ex.ReplyCode;
import com.rendara.ui.launch.LoginActivity;

import app.session.AccountManager;
import app.util.ActivityStack;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;

import org.json.JSONObject;

public class GlobalErrorHandlerInterceptor implements Interceptor {
    private void handleErrorCode(int code, String msg) {
        // Codes 0, success and every other value fall through to return; only tokenExpired acts.
        switch (code) {
            case ReplyCode.tokenExpired:
                clearThenJumpLogin(code, msg);
                break;
            case 0:
            case ReplyCode.success:
            default:
                return;
        }

    }

    private static void clearThenJumpLogin(int code, String msg) {
        // Logout runs before activities are finished and the login screen is started.
        AccountManager.getInstance().logout(App.getInstance());
        ActivityStack.getInstance().finishAll();
        Intent intent = new Intent(App.getInstance(), LoginActivity.class);
        intent.putExtra("Data", code);
        // Starting an activity from the application context rather than an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        BufferedSource source = response.body().source();
        // Buffers the whole body into the source's buffer; reading a clone of that buffer leaves
        // the original bytes unconsumed.
        source.request(Long.MAX_VALUE);
        String json = source.getBuffer().clone().readString(StandardCharsets.UTF_8);
        if (TextUtils.isEmpty(json)) {
            return response;
        }
        try {
            JSONObject res = new JSONObject(json);
            // A non-JSON body, or a missing code, throws here and is swallowed, so no
            // logout happens. The response is returned unchanged either way.
            int code = res.getInt("code");
            String msg = res.optString("msg");
            handleErrorCode(code, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
