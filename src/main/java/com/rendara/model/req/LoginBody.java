/*
 * Login request body that nests the captcha inside a Params object rather than at the top level.
 * getCaptcha reads it back from there.
 */
package com.rendara.model.req;

public class LoginBody extends BaseBody {
    public String phone;
    public Params params;

    public LoginBody(String phone, String captcha) {
        this.phone = phone;
        this.params = new Params(captcha);
    }

    /**
     * Relies on params being non-null, and the constructor always sets it.
     */
    public String getCaptcha() {
        return params.captcha;
    }

    public static class Params {
        public String captcha;

        public Params(String captcha) {
            this.captcha = captcha;
        }
    }
}
