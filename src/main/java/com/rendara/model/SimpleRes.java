/*
 * Untyped response envelope in which data and page stay plain Objects. isPageModel is true
 * whenever page is non-null, and isSuccess checks code against ReplyCode.success.
 */
package com.rendara.model;

import com.rendara.network.ex.ReplyCode;

public class SimpleRes {

    public int code;
    public String msg;
    public Object data;

    public Object page;

    public boolean isPageModel() {
        return page != null;
    }


    public boolean isSuccess() {
        return code == ReplyCode.success;
    }
}
