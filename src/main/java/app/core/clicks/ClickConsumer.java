package app.core.clicks;

import android.view.View;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A click handler that layouts bind to views. A Throwable from the wrapped consumer is logged,
 * not rethrown.
 */
public class ClickConsumer<T extends View> implements Consumer<T> {
    private final Consumer<T> consumer;

    public ClickConsumer(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(T view) {
        try {
            consumer.accept(view);
        } catch (Throwable throwable) {
            Logger.e(throwable, "click failed");
        }
    }
}
