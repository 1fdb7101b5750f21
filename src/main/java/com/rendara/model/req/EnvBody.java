/*
 * The constructor compares the literal "release" with other literals. Neither comparison matches,
 * so the else branch runs and env becomes "prod".
 */
package com.rendara.model.req;

import android.text.TextUtils;

public class EnvBody {
    public String env;

    public EnvBody() {
        if (TextUtils.equals("release", "debug")) {
            env = "dev";
        } else if (TextUtils.equals("release", "ddpTest")) {
            env = "test";
        } else {
            env = "prod";
        }
    }
}
