/*
 * Serializable shape of a push notification payload. A nested Body holds the display and
 * after-open settings, and Extra is empty. isGoActivity reports whether tapping the notification
 * should open an activity.
 */
package com.rendara.model;

import java.io.Serializable;

public class NotificationTap implements Serializable{

    public Extra extra;
    public Integer random_min;
    public String msg_id;
    public String alias;
    public String display_type;
    public Body body;

    /**
     * Returns false when body is missing. Otherwise it compares after_open with "go_activity"
     * ignoring case, so a null after_open also gives false.
     */
    public boolean isGoActivity() {
        return body != null &&
                ("go_activity".equalsIgnoreCase(body.after_open));
    }

    public static class Body implements Serializable {
        public String activity;
        public String text;
        public String ticker;
        public String title;
        public String play_vibrate;
        public String play_lights;
        public String after_open;
        public String custom;
        public String url;
        public String play_sound;
    }

    public static class Extra implements Serializable {

    }
}
