/*
 * JsData whose payload describes a share target and its content. isToWechat accepts "wechat" or
 * "wechat_friend", ignoring case, and gives false for a null target.
 */
package com.rendara.model.js;

public class ShareData extends JsData<ShareData.ShareWrapper> {

    public static class ShareWrapper {
        public String to;
        public String title;
        public String subtitle;
        public String icon;
        public String link;

        public boolean isToWechat() {
            return "wechat".equalsIgnoreCase(to)
                   || "wechat_friend".equalsIgnoreCase(to);
        }
    }

}
