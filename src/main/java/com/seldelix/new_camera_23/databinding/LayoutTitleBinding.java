/*
 * Holds a title bar with back, title and right-hand text views, plus a click listener and a title
 * string for subclasses to apply.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LayoutTitleBinding extends AppBinding {
    public final TextView ivTitleBack;
    public final TextView tvTitle;
    public final TextView tvTitleRight;

    /**
     * Null until the subclass setter stores a value; getOnClickListener returns it unchanged.
     */
    protected View.OnClickListener mOnClickListener;
    /**
     * The title last given to setTitleStr; null before the first call.
     */
    protected String mTitleStr;

    /**
     * The three TextView parameters share a type, so only their order maps each view to its field.
     */
    protected LayoutTitleBinding(Object bindingComponent, View root, TextView ivTitleBack, TextView tvTitle, TextView tvTitleRight) {
        super(bindingComponent, root);
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setTitleStr(String titleStr);

    public String getTitleStr() {
        return mTitleStr;
    }
}
