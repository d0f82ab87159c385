/*
 * Looks up the sticker layout's list by the id rv. ActivityImageTieZhiBindingImpl creates it
 * through bind().
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class LayoutImageEditStickerLayoutBindingImpl extends LayoutImageEditStickerLayoutBinding {
    public LayoutImageEditStickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv));
    }
}
