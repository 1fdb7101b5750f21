package com.rendara;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.rendara.model.res.WithdrawQuery;
import com.rendara.network.DataSource;

public class App extends Application {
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
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        DataSource.shared().init(this, getString(R.string.base_url));
    }
}
