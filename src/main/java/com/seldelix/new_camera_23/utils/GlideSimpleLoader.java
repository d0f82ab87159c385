package com.seldelix.new_camera_23.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import byc.imagewatcher.ImageWatcher;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.LlLI1.ILu4e28u4e28l.Iu4e28L;
import com.bumptech.glide.LlLI1.lIiu4e28I.Iu4e28iL;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

/**
 * Relays load events from the image request to the ImageWatcher listener one to one.
 */
public class GlideSimpleLoader implements ImageWatcher.Llu4e281 {

    @Override
    public void load(Context context, Uri uri, ImageWatcher.ILL listener) {
        // The listener sees start, failure and ready in the order the request reports them.
        ILil_2.iIi1(context).丨il(uri).Liil1L1l(new Iu4e28iL<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                listener.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Iu4e28L<? super Drawable> transition) {
                // A ready resource is handed on as it arrives, with the transition dropped.
                listener.IL1Iii(resource);
            }
        });
    }

}
