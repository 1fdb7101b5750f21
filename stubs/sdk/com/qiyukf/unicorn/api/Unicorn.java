/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which no registry here
 * serves. Written from the project's callers (AccountManager, ConsultUtils), not from the SDK's
 * code. There is no chat service to reach: the user info is kept until logout, and opening a
 * consult is recorded (title and source) and shows nothing.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    private static volatile YSFUserInfo userInfo;
    private static volatile String lastConsultTitle;
    private static volatile ConsultSource lastConsultSource;

    /** The user the chat would be opened for. */
    public static void setUserInfo(YSFUserInfo info) {
        userInfo = info;
    }

    /** Forgets the user. */
    public static void logout() {
        userInfo = null;
    }

    /** Records the consult the user asked for; no screen is shown. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastConsultTitle = title;
        lastConsultSource = source;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    public static String getLastConsultTitle() {
        return lastConsultTitle;
    }

    public static ConsultSource getLastConsultSource() {
        return lastConsultSource;
    }
}
