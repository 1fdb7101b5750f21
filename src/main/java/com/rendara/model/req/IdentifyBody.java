/*
 * Request body carrying a code and a name, stored as given.
 */
package com.rendara.model.req;

public class IdentifyBody extends BaseBody {

    public String code;
    public String name;

    public IdentifyBody(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
