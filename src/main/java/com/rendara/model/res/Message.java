/*
 * Represents one message, turns its type code into a display label and gives a null-safe title
 * getter.
 */
package com.rendara.model.res;

public class Message {
    public static final String MSG_TYPE_SYSTEM = "0";

    public static final String MSG_TYPE_OTHER = "1";

    public static final String MSG_TYPE_WITHDRAW = "2";

    public Object employeeInfoId;
    public Integer id;
    public String content;
    public Object remark;
    public String type;
    public String createTime;
    public String url;
    public String state;
    public String updateTime;
    public String title;

    public String getShownTitle() {
        return title == null ? "" : title;
    }

    /**
     * Maps "0" to the system label and "2" to the withdrawal label; "1", null and any other code
     * fall through to the other-messages label.
     */
    public String getShownType() {
        if (MSG_TYPE_SYSTEM.equalsIgnoreCase(type)) {
            return "系统消息";
        } else if (MSG_TYPE_WITHDRAW.equalsIgnoreCase(type)) {
            return "提现消息";
        } else {
            return "其它消息";
        }
    }

    public boolean isPaymentType(){
        return MSG_TYPE_WITHDRAW.equals(type);
    }
}
