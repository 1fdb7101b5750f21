package app.util;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * Opens the customer-service consult, telling it which screen it was opened from.
 */
public class ConsultUtils {

    /**
     * sourceUri is a route such as "home/menu"; sourceTitle names the screen and titles the consult.
     */
    public static void openConsult(Context context, String sourceUri, String sourceTitle) {
        Unicorn.openServiceActivity(context, sourceTitle, new ConsultSource(sourceUri, sourceTitle));
    }
}
