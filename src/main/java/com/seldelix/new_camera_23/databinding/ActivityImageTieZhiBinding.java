/*
 * Holds the TieZhi screen's views: an included title bar, a frame holding an image and a
 * StickerView, and an included sticker list layout, plus one click listener.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityImageTieZhiBinding extends AppBinding {
    public final LayoutTitleBinding includeTitle;
    public final FrameLayout flCanvas;
    public final ImageView ivImg;
    public final StickerView stickersLayout;
    /**
     * The binding of the included sticker layout, whose only field is its RecyclerView rv.
     */
    public final LayoutImageEditStickerLayoutBinding layoutStickerAdd;

    /**
     * Null until setOnClickListener stores a value; getOnClickListener returns it unchanged.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityImageTieZhiBinding(Object bindingComponent, View root, LayoutTitleBinding includeTitle, FrameLayout flCanvas, ImageView ivImg, StickerView stickersLayout, LayoutImageEditStickerLayoutBinding layoutStickerAdd) {
        super(bindingComponent, root);
        this.includeTitle = includeTitle;
        this.flCanvas = flCanvas;
        this.ivImg = ivImg;
        this.stickersLayout = stickersLayout;
        this.layoutStickerAdd = layoutStickerAdd;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
