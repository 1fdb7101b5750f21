/*
 * Request body holding only a phone string, stored as given.
 */
package com.rendara.model.req;

public class MobileBody extends BaseBody {

    public String phone;

    public MobileBody(String phone) {
        this.phone = phone;
    }
}
