/*
 * Holds the main screen's views, a content frame and five text views, and keeps one click listener
 * for those five text views.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ActivityMainBinding extends AppBinding {
    public final FrameLayout flContent;
    public final TextView tabHome;
    public final TextView tabTwo;
    public final TextView tvCamera;
    public final TextView tabThree;
    public final TextView tabMy;

    /**
     * Null until set; getOnClickListener returns it unchanged.
     */
    protected View.OnClickListener mOnClickListener;

    /**
     * The five TextView parameters share a type, so only their position decides which field each
     * lands in. The subclass passes ids in this same order.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, FrameLayout flContent, TextView tabHome, TextView tabTwo, TextView tvCamera, TextView tabThree, TextView tabMy) {
        super(bindingComponent, root);
        this.flContent = flContent;
        this.tabHome = tabHome;
        this.tabTwo = tabTwo;
        this.tvCamera = tvCamera;
        this.tabThree = tabThree;
        this.tabMy = tabMy;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
