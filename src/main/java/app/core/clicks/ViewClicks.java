package app.core.clicks;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Click subscriptions that let one click through per window, so a double tap acts once.
 */
public class ViewClicks {
    private static final long WINDOW_MS = 500L;

    public static void subscribeClicks(View view, Consumer<View> consumer) {
        subscribeDebouncedClicks(view, consumer, WINDOW_MS);
    }

    public static void subscribeDebouncedClicks(View view, Consumer<View> consumer, long windowMs) {
        RxView.clicks(view)
                .throttleFirst(windowMs, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    try {
                        consumer.accept(view);
                    } catch (Throwable throwable) {
                        Logger.e(throwable, "click failed");
                    }
                });
    }
}
