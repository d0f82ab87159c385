/*
 * Holds a title bar's back view and title text, plus a click listener and a title string that
 * subclasses apply to them.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LayoutTitle2Binding extends AppBinding {
    public final TextView ivTitleBack;
    public final TextView tvTitle;

    protected View.OnClickListener mOnClickListener;
    /**
     * The title last given to setTitleStr; null before the first call.
     */
    protected String mTitleStr;

    /**
     * Both parameters are TextViews, so swapping them compiles but stores each view in the other's
     * field.
     */
    protected LayoutTitle2Binding(Object bindingComponent, View root, TextView ivTitleBack, TextView tvTitle) {
        super(bindingComponent, root);
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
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
