package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tencent.bugly.beta.UpgradeInfo;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AppUtils {

    /**
     * The platform API level, e.g. 29.
     */
    public static int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * A stable id made from the device's build fields, so no Context or permission is needed.
     * Always plain ASCII, as HTTP headers require.
     */
    public static String getDeviceId() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(fields.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * The installed versionCode as text; "0" when the package can't be read.
     */
    public static String getAppVersion(Context context) {
        return String.valueOf(getVersionCode(context));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * True when Bugly offers a versionCode newer than the installed one.
     */
    public static boolean shouldUpgrade(Context context, UpgradeInfo upgradeInfo) {
        return upgradeInfo != null && upgradeInfo.versionCode > getVersionCode(context);
    }

    @SuppressWarnings("deprecation")
    private static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
