/*
 * Runs the subscription and the HTTP call on the io scheduler and delivers every event on the
 * Android main thread.
 */
package com.rendara.network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ScheduleCompat {
    public static <T> FlowableTransformer<T, T> apply(){//compose简化线程
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
