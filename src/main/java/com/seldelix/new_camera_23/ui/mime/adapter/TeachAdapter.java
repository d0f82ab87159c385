/*
 * Binds each tip row through its data binding. The title goes to the title text, and the content
 * list is scanned in order for the first image entry, whose address is loaded into the picture.
 */
package com.seldelix.new_camera_23.ui.mime.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.seldelix.new_camera_23.databinding.RecItemTeachBinding;
import com.seldelix.new_camera_23.entitys.TeachEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Shooting tips: each row shows the tip's title and its first image.
 */
public class TeachAdapter extends BaseRecylerAdapter<TeachEntity> {

    public TeachAdapter(Context context, List<TeachEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, TeachEntity item) {
        RecItemTeachBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvTeachTitle.setText(item.getTitle());
        // Paragraph entries are passed over, and the break stops at the first image. For example,
        // content typed 0,1,1 loads only the second entry.
        for (TeachEntity.ContentBean bean : item.getContent()) {
            if ("1".equals(bean.getType())) {
                Glide.with(context).load(bean.getCt()).into(binding.ivTeach);
                break;
            }
        }
    }
}
