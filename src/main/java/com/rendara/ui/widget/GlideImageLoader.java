/*
 * Implements UnicornImageLoader with Glide: loadImage decodes the URI into a Bitmap asynchronously
 * and gives it to the listener, while loadImageSync returns null without loading anything.
 */
package com.rendara.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader implements UnicornImageLoader {

    private Context context;

    public GlideImageLoader(Context context) {
        // Keeping the application context ties Glide requests to the application's lifecycle
        // instead of an activity's, and avoids holding an activity reference.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener imageListener) {
        // Without a valid size, load the image at its original size
        if (width <= 0 || height <= 0) {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL value; if either dimension is zero
            // or negative, both switch to it.
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        }

        Glide
            .with(context)
            .asBitmap()
            .load(uri)
            .into(new CustomTarget<Bitmap>(width, height) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Only a successful load reaches the listener; the failure, clear and start
                    // callbacks are empty, and a null listener means the bitmap is dropped.
                    if (imageListener != null) {
                        imageListener.onLoadComplete(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {

                }
            });

    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
