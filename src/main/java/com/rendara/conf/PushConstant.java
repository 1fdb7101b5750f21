/*
 * String constants in two pairs, MI_ID with MI_KEY and OPPO_KEY with OPPO_SECRET, inlined wherever
 * they are used.
 */
package com.rendara.conf;

public interface PushConstant {
    String MI_ID = "YOUR_MI_APP_ID";
    String MI_KEY = "YOUR_MI_APP_KEY";
    String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
}
