/*
 * Holds the jigsaw screen's views, an included title bar and one image, plus a click listener.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ActivityLayoutJigsawBinding extends AppBinding {
    public final LayoutTitleBinding includeTitle;
    public final ImageView ivJigsaw;

    /**
     * Null until setOnClickListener is called. The getter returns whatever was stored last, null
     * included.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityLayoutJigsawBinding(Object bindingComponent, View root, LayoutTitleBinding includeTitle, ImageView ivJigsaw) {
        super(bindingComponent, root);
        this.includeTitle = includeTitle;
        this.ivJigsaw = ivJigsaw;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
