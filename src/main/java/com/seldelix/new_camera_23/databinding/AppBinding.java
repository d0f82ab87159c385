package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Shared part of the bindings, written by hand because no data-binding compiler runs here: each
 * setter applies its value to the views at once, so nothing is ever pending.
 */
public abstract class AppBinding extends ViewDataBinding {

    protected AppBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /** The binding of the included layout whose root has this id. */
    protected static <T extends ViewDataBinding> T bind(View root, int id) {
        return DataBindingUtil.bind(root.findViewById(id));
    }

    protected static void setClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
