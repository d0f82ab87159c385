/*
 * Holds the album screen's views, an included title bar binding and a list, plus one click
 * listener that subclasses route to views.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlbumBinding extends AppBinding {
    public final LayoutTitle2Binding include2;
    public final RecyclerView recycleview;

    /**
     * Holds the last listener passed to setOnClickListener, and the getter returns it unchanged;
     * it is null until the first call.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityAlbumBinding(Object bindingComponent, View root, LayoutTitle2Binding include2, RecyclerView recycleview) {
        super(bindingComponent, root);
        this.include2 = include2;
        this.recycleview = recycleview;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
