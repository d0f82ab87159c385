/*
 * A concrete binding that stores the click listener and nothing else.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain02BindingImpl extends FraMain02Binding {
    public FraMain02BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only stored: no view is given it here, so setting it changes no click behaviour.
        mOnClickListener = onClickListener;
    }
}
