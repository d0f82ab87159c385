/*
 * Holds a list screen's views, an included LayoutTitle2 bar, a RecyclerView and a FrameLayout
 * container, plus one click listener.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTeachListBinding extends AppBinding {
    public final LayoutTitle2Binding include2;
    public final RecyclerView teachRec;
    public final FrameLayout container;

    /**
     * Stored by setOnClickListener and returned by the getter. It is null before the first call.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityTeachListBinding(Object bindingComponent, View root, LayoutTitle2Binding include2, RecyclerView teachRec, FrameLayout container) {
        super(bindingComponent, root);
        this.include2 = include2;
        this.teachRec = teachRec;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
