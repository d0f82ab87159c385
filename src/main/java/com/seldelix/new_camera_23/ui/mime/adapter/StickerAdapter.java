/*
 * Shows each drawable id as an image and tints the cell at selectedIndex. setSelectedIndex only
 * stores the index, so the caller refreshes the list afterwards.
 */
package com.seldelix.new_camera_23.ui.mime.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.gyhz.ytxj.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The sticker picker: one sticker drawable per cell; the selected one is marked.
 */
public class StickerAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * -1 matches no position, so nothing is highlighted until a sticker is picked.
     */
    private int selectedIndex = -1;

    public StickerAdapter(Context context, List<Integer> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Integer item) {
        // The cast fails unless the cell's root view is itself an ImageView.
        ImageView imageView = (ImageView) holder.itemView;
        imageView.setImageResource(item);
        imageView.setBackgroundColor(position == selectedIndex
                ? ContextCompat.getColor(context, R.color.selected) : Color.TRANSPARENT);
    }
}
