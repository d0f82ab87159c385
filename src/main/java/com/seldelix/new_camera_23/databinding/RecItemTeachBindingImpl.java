/*
 * Builds the tip-row binding by finding the picture and title views in the inflated row by id and
 * passing them to RecItemTeachBinding.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class RecItemTeachBindingImpl extends RecItemTeachBinding {
    public RecItemTeachBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_teach),
                root.findViewById(R.id.tv_teach_title));
    }
}
