/*
 * Holds the filter screen's views, an included title bar, an image and an included filter list
 * layout, plus a click listener.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ActivityPictureFilterBinding extends AppBinding {
    public final LayoutTitleBinding includeTitle;
    public final ImageView ivImg;
    /**
     * The binding of the included filter layout; its list is reached as layoutFilter.rv.
     */
    public final LayoutImageEditFilterLayoutBinding layoutFilter;

    /**
     * Null until setOnClickListener runs; returned unchanged by the getter.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityPictureFilterBinding(Object bindingComponent, View root, LayoutTitleBinding includeTitle, ImageView ivImg, LayoutImageEditFilterLayoutBinding layoutFilter) {
        super(bindingComponent, root);
        this.includeTitle = includeTitle;
        this.ivImg = ivImg;
        this.layoutFilter = layoutFilter;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
