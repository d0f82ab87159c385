/*
 * Adapts Glide to the ImageWatcher viewer: it loads a URI into a bare target and forwards the
 * start, failure and ready events to the viewer's callback, which does the displaying.
 */
package com.seldelix.new_camera_23.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import byc.imagewatcher.ImageWatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback listener) {
        // A SimpleTarget created without a size asks Glide for the original image dimensions,
        // since no view is there to measure.
        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                listener.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                listener.onResourceReady(resource);
            }
        });
    }

}
