/*
 * Request body whose two choices are sent as string codes rather than booleans.
 */
package com.rendara.model.req;

public class ActivityWithdrawBody {
    /**
     * originatorType : 1.设为代领人 2.设为本人领取
     * giveUp : 0.不放弃 1.放弃
     */
    public String originatorType = "1";
    public String giveUp = "0";

    /**
     * accept maps to originatorType "1" and otherwise to "2". giveUp maps to "1" or "0". Both
     * replace the field defaults.
     */
    public ActivityWithdrawBody(boolean accept, boolean giveUp) {
        this.giveUp = giveUp ? "1" : "0";
        this.originatorType = accept ? "1" : "2";
    }
}
