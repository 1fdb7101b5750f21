package com.rendara.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import f.a.a.b;
import f.a.a.u.m.e_2;
import f.a.a.u.n.f_2;

/**
 * Image loader handed to the customer-service chat; it only delivers images asynchronously.
 */
public class GlideImageLoader implements UnicornImageLoader {

    private Context context;

    public GlideImageLoader(Context context) {
        // Keeps the application context so a pending load does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener imageListener) {
        // Without a valid size, load the image at its original size
        if (width <= 0 || height <= 0) {
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        }

        b
            .E(context)
            .u()
            .q(uri)
            .i1(new e_2<Bitmap>(width, height) {
                @Override
                public void b(@NonNull Bitmap resource, @Nullable f_2<? super Bitmap> transition) {
                    // Only a completed load reaches the listener; a null listener drops the
                    // result.
                    if (imageListener != null) {
                        imageListener.onLoadComplete(resource);
                    }
                }

                @Override
                public void m(@Nullable Drawable placeholder) {

                }

                @Override
                public void j(@Nullable Drawable errorDrawable) {

                }

                @Override
                public void o(@Nullable Drawable placeholder) {

                }
            });

    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
