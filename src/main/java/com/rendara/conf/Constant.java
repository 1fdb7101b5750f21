/*
 * Compile-time constants grouped by nested interfaces: bridge handler names, tag keys, the
 * earliest selectable calendar date and network timeouts. Interface fields are implicitly public
 * static final, so each use inlines the value.
 */
package com.rendara.conf;

public interface Constant {

    String SYMBOL_CNY = "¥";
    String OS_TYPE = "ANDROID";
    int SMS_INTERVAL = 60;
    String APK_DIR = "apk";

    int PAGE_SIZE = 10;

    interface Bridge {
        String JS_CALL_APP = "JS_CALL_APP";
        String APP_CALL_JS = "APP_CALL_JS";
    }

    interface Tag {
        String Token = "DDPToken";
        String Activities = "DDPActivities";
        String From = "DDPFrom";
        String Profile = "DDPProfile";
        String AgreePrivacy = "DDPAgreePrivacy";
        String Data = "Data";
    }

    interface CalendarRange {

        //选取日期的最早时间
        int minYear = 2020;
        int minMonth = 1;
        int minDay = 1;
    }

    interface Network {
        /**
         * 8 * 1000 is computed in int arithmetic as 8000 and then widened to long.
         */
        long CONNECT_TIMEOUT = 8 * 1000;
        long READ_TIMEOUT = 25 * 1000;
    }
}
