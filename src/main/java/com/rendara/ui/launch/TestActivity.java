/*
 * Provides a test screen with five buttons. They animate a progress bar, log the contents of the
 * app's external apk directory, open EnterpriseChooseActivity, show a calendar picker that toasts
 * the chosen year and month, and open a web page in CommonWebActivity. The handlers are
 * independent and share only the binding and the activity context.
 */
package com.rendara.ui.launch;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.rendara.R;
import com.rendara.databinding.ActivityTestBinding;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.CommonWebActivity;

import app.core.clicks.ViewClicks;
import app.calendar.CalendarDialog;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class TestActivity extends BaseActivity<ActivityTestBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setTestActivity(TestActivity.this);
        ViewClicks.subscribeClicks(binding.firstButton, view -> animateProgress(view));
        ViewClicks.subscribeClicks(binding.secondButton, new Consumer<View>() {
            @Override
            public void accept(View view) throws Throwable {
                activityContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // Logs the directory's absolute path first. It then logs each entry's path if the
                // path is a directory, or a single message if it is not.
                File file = activityContext.getExternalFilesDir("apk");
                Logger.i("===:" + file.getAbsolutePath());
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File f : files) {
                        Logger.i(f.getAbsolutePath());
                    }
                } else {
                    Logger.i("not dir");
                }
            }
        });
        ViewClicks.subscribeClicks(binding.thirdButton, new Consumer<View>() {
            @Override
            public void accept(View view) throws Throwable {
                openActivity(EnterpriseChooseActivity.class, false);
            }
        });
        ViewClicks.subscribeClicks(binding.fourthButton, new Consumer<View>() {
            @Override
            public void accept(View view) throws Throwable {
                CalendarDialog dialog = new CalendarDialog(new CalendarDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(int year, int month) {
                        // Shows the selected year and month, separated by a colon, as a short
                        // toast.
                        Toast.makeText(activityContext, year + " : " + month, Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.showDialog(activityContext, 2021, 1);
            }
        });
        ViewClicks.subscribeClicks(binding.fifthButton, new Consumer<View>() {
            @Override
            public void accept(View view) throws Throwable {
                // Opens the agreement page at a fixed address in CommonWebActivity, with its own
                // title.
                CommonWebActivity.openH5(activityContext, "服务协议", "http://api.payroll.example/web/userAgreement.html");
            }
        });

    }

    @Override
    public int layoutId() {
        return R.layout.activity_test;
    }

    /**
     * Sets the progress to the tick count every 200 ms. The first tick comes at 200 ms with value
     * 0, so at 1 s the progress is 4. The ticks stop when the screen is destroyed.
     */
    private void animateProgress(View view) throws Throwable {
        // Every tap starts another interval, and each one keeps writing its own tick count to the
        // same progress bar until the screen is destroyed.
        Flowable.interval(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Passing true animates each change, and the tick count is converted with
                        // intValue before it is set.
                        binding.progressBar.setProgressCompat(aLong.intValue(), true);
                    }
                });
    }
}
