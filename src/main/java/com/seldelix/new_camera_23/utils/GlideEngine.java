package com.seldelix.new_camera_23.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.lIu4e28lii.lu4e28Li1LL.I1I;
import com.huantansheng.easyphotos.Iu4e28L.IL1Iii_2;

/**
 * Single shared instance; the constructor is private, so getInstance is the only way to get one.
 */
public class GlideEngine implements IL1Iii_2 {

    private GlideEngine() {
    }

    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        // Checks again inside the lock so two threads racing here create only one instance.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }


    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // Declared to throw, so callers must handle any failure of the load.
        return ILil_2.iIi1(context).ILil().ILI1Ll(uri).丨IillIi(width, height).get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        ILil_2.iIi1(context).I丨L().ILI1Ll(uri).iil1丨(I1I.I丨iL()).iI丨1LI(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        ILil_2.iIi1(context).ILil().ILI1Ll(uri).iI丨1LI(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        ILil_2.iIi1(context).丨il(uri).iil1丨(I1I.I丨iL()).iI丨1LI(imageView);
    }
}
