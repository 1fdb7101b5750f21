/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: the platforms
 * the project shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE
}
