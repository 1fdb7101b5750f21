/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which no registry here
 * serves: the image loader an app hands to the chat (the project's GlideImageLoader).
 */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    /** The image at its width and height, or null when it is not at hand. */
    Bitmap loadImageSync(String uri, int width, int height);

    /** Loads the image and hands it to listener when done. */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
