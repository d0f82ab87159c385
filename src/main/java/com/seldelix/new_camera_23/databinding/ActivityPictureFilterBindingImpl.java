/*
 * Looks up the filter layout by id, binding both included layouts, and passes clicks to the title
 * bar.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class ActivityPictureFilterBindingImpl extends ActivityPictureFilterBinding {
    public ActivityPictureFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                bind(root, R.id.include_title),
                root.findViewById(R.id.iv_img),
                bind(root, R.id.layout_filter));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Only the title bar gets the listener; neither the image nor the filter list receives it
        // here.
        includeTitle.setOnClickListener(onClickListener);
    }
}
