/*
 * Binding for a fragment with no named views; it only keeps a click listener.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

public abstract class FraMain02Binding extends AppBinding {
    /**
     * Null until set; getOnClickListener returns it unchanged.
     */
    protected View.OnClickListener mOnClickListener;

    protected FraMain02Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
