/*
 * Request body pairing a ddpcode with an enterprise code. Both are stored as given, null included.
 */
package com.rendara.model.req;

public class EnterBody extends BaseBody {
    public String ddpcode;
    public String enterpriseCode;

    public EnterBody(String ddpcode, String enterpriseCode) {
        this.ddpcode = ddpcode;
        this.enterpriseCode = enterpriseCode;
    }
}
