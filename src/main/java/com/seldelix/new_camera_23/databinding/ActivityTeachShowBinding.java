/*
 * Holds a detail screen's views, an included LayoutTitle2 bar, a title text, a LinearLayout and a
 * FrameLayout, plus one click listener.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityTeachShowBinding extends AppBinding {
    public final LayoutTitle2Binding include2;
    public final TextView teachTitle;
    public final LinearLayout containerLayout;
    public final FrameLayout container5;

    /**
     * Null until set; getOnClickListener returns it as stored.
     */
    protected View.OnClickListener mOnClickListener;

    /**
     * Parameters come in the same order the subclass looks up the ids, and each is stored
     * unchanged in its final field.
     */
    protected ActivityTeachShowBinding(Object bindingComponent, View root, LayoutTitle2Binding include2, TextView teachTitle, LinearLayout containerLayout, FrameLayout container5) {
        super(bindingComponent, root);
        this.include2 = include2;
        this.teachTitle = teachTitle;
        this.containerLayout = containerLayout;
        this.container5 = container5;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
