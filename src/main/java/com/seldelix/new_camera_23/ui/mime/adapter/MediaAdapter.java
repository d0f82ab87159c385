package com.seldelix.new_camera_23.ui.mime.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The album grid: each picture as a square thumbnail, a third of the screen wide.
 */
public class MediaAdapter extends BaseRecylerAdapter<Uri> {

    public MediaAdapter(Context context, List<Uri> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Uri item) {
        holder.itemView.getLayoutParams().height = context.getResources().getDisplayMetrics().widthPixels / 3;
        Glide.with(context).load(item).centerCrop().into((ImageView) holder.itemView);
    }
}
