/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: an image given by
 * its URL (the thumbnail of a shared web page).
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
