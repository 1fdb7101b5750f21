package com.rendara.model.res;

import android.text.TextUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String name;
    public String memo;
    public String code;
    public String phone;
    public String ddpcode;
    public String validated;//身份验证状态，是否表示通过和是什么时候通过的：null表示未通过

    /**
     * Any non-empty validated value counts as identified. Null or "" does not.
     */
    public boolean hasIdentified() {
        return !TextUtils.isEmpty(validated);
    }
}
