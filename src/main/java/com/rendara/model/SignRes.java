/*
 * Sign result pair. isSignSuccess needs key "sign" and res "success", both matched ignoring case.
 */
package com.rendara.model;

public class SignRes {

    public String key;
    public String res;

    public boolean isSignSuccess() {
        return "sign".equalsIgnoreCase(key) && "success".equalsIgnoreCase(res);
    }

}
