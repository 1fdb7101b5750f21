/*
 * Application entry point. It keeps a static handle to itself, then sets up logging, the network
 * data source, push-tap routing and Bugly with automatic upgrade checks off. Push taps are parsed
 * into a NotificationTap and handed to SplashActivity. bonus is a static field shared by every
 * screen and holds whatever was last assigned.
 */
package com.rendara;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.rendara.conf.Constant;
import com.rendara.conf.GsonSingleton;
import com.rendara.model.NotificationTap;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DataSource;
import com.rendara.ui.SplashActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class App extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null before the application object is created.
     */
    private static App instance;

    /**
     * The inviter bonus of the latest withdraw query, shown by the floating panel.
     */
    public static WithdrawQuery.Bonus bonus;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of the setup, so code that runs during it can already call
        // getInstance.
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        DataSource.shared().init(this, getString(R.string.base_url));
        initPush();
        // Bugly downloads where UpgradeDialog looks for the APK; the splash checks and the screens prompt themselves.
        Beta.storageDir = getExternalFilesDir(Constant.APK_DIR);
        Beta.autoCheckUpgrade = false;
        // The third argument turns Bugly's debug mode off.
        Bugly.init(this, getString(R.string.bugly_app_id), false);
    }

    /**
     * A tapped push that names a screen (after_open go_activity) goes through SplashActivity, which reads the
     * payload from "Data" and opens body.activity.
     */
    private void initPush() {
        PushAgent.getInstance(this).setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage msg) {
                // getRaw is the message's JSONObject. It is turned back into text so the shared
                // Gson can map it to NotificationTap.
                NotificationTap tap = GsonSingleton.singleton().fromJson(msg.getRaw().toString(), NotificationTap.class);
                Intent intent = new Intent(context, SplashActivity.class);
                intent.putExtra("Data", tap);
                // Required because context may be a non-activity context, and starting an activity
                // from one needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
}
