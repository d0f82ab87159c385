/*
 * Binds the jigsaw layout by id and forwards the click listener to the included title bar.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class ActivityLayoutJigsawBindingImpl extends ActivityLayoutJigsawBinding {
    public ActivityLayoutJigsawBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                bind(root, R.id.include_title),
                root.findViewById(R.id.iv_jigsaw));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Only the title bar gets the listener; the image view receives none from this binding.
        includeTitle.setOnClickListener(onClickListener);
    }
}
