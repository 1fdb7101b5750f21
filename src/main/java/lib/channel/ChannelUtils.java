/*
 * Reads the app's distribution channel from a meta-data entry in its own manifest, and returns
 * null when the entry, the meta-data block or the package lookup is missing.
 */
package lib.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtils {
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    /**
     * The channel from the manifest's UMENG_CHANNEL meta-data; null when it is not set.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object channel = info.metaData.get(CHANNEL_KEY);
            // toString is used because a numeric meta-data value comes back as an Integer, not a
            // String.
            return channel == null ? null : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
