/*
 * Binds one preview bitmap per row and takes each label from a separate name array, matched to
 * rows by position. setSelectedIndex moves the highlight. Neither setter refreshes the rows, so
 * the caller has to notify the adapter after changing either.
 */
package com.seldelix.new_camera_23.ui.mime.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyhz.ytxj.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The filter strip: one preview per filter with its name; the selected one is marked.
 */
public class FilterAdapter extends BaseRecylerAdapter<Bitmap> {
    /**
     * Starts empty so that getFilters works before setFilters is called.
     */
    private String[] filters = new String[0];
    /**
     * Defaults to 0, so the first preview is highlighted until a choice is set.
     */
    private int selectedIndex;

    public FilterAdapter(Context context, List<Bitmap> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    public String getFilters(int position) {
        // A position past the end of the names gets an empty label. For example, 9 previews with 8
        // names leaves the ninth unlabelled.
        return position < filters.length ? filters[position] : "";
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Bitmap item) {
        holder.<ImageView>getView(R.id.iv_filter).setImageBitmap(item);
        holder.<TextView>getView(R.id.tv_filter_name).setText(getFilters(position));
        holder.itemView.setBackgroundColor(position == selectedIndex
                ? ContextCompat.getColor(context, R.color.selected) : Color.TRANSPARENT);
    }
}
