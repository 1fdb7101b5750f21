package app.core.clicks.binding;

import android.view.View;

import app.core.clicks.ClickConsumer;

public class ClickBindingAdapter {

    /**
     * Sets a click listener that hands the view to the consumer; a null consumer clears it.
     */
    public static void bindClick(View view, ClickConsumer<View> consumer) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(consumer == null ? null : consumer::accept);
    }
}
