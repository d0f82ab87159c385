/*
 * Looks up the TieZhi layout's views, binding both included layouts through bind(), and passes
 * clicks to the title bar.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class ActivityImageTieZhiBindingImpl extends ActivityImageTieZhiBinding {
    public ActivityImageTieZhiBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                bind(root, R.id.include_title),
                root.findViewById(R.id.fl_canvas),
                root.findViewById(R.id.iv_img),
                root.findViewById(R.id.stickers_layout),
                bind(root, R.id.layout_sticker_add));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Only the title bar gets the listener. The canvas, the image, the sticker view and the
        // sticker list get none here.
        includeTitle.setOnClickListener(onClickListener);
    }
}
