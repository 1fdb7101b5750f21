/*
 * Builds a Material container transform for activity window transitions, with the duration chosen
 * by a single entering flag.
 */
package app.util;

import android.app.Activity;
import android.transition.Transition;

import com.google.android.material.transition.platform.MaterialContainerTransform;

public class TransitionUtils {

    /**
     * A container transform over the window content, a little shorter on the way back.
     */
    public static Transition createContainerTransform(Activity activity, boolean entering) {
        MaterialContainerTransform transform = new MaterialContainerTransform();
        // Only the window's content view is targeted, so the whole screen morphs as one container.
        transform.addTarget(android.R.id.content);
        transform.setDuration(entering ? 300L : 250L);
        return transform;
    }
}
