/*
 * Holds the camera screen's views, a SurfaceView and three text views, and keeps one click
 * listener meant for those text views.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

public abstract class ActivityCameraBinding extends AppBinding {
    public final SurfaceView surfaceView;
    public final TextView tvBack;
    public final TextView tvShutter;
    public final TextView tvAlbum;

    /**
     * Null until setOnClickListener runs; getOnClickListener returns it as stored.
     */
    protected View.OnClickListener mOnClickListener;

    /**
     * The three TextView parameters share a type, so a caller that swaps them still compiles but
     * fills the wrong fields.
     */
    protected ActivityCameraBinding(Object bindingComponent, View root, SurfaceView surfaceView, TextView tvBack, TextView tvShutter, TextView tvAlbum) {
        super(bindingComponent, root);
        this.surfaceView = surfaceView;
        this.tvBack = tvBack;
        this.tvShutter = tvShutter;
        this.tvAlbum = tvAlbum;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
