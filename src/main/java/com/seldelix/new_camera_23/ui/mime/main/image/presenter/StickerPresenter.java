/*
 * Shows a sideways-scrolling grid of stickers from HeadDataBean.init_StickersData as soon as the
 * presenter is built. Each tap marks the item selected and passes the sticker's id to the
 * callback.
 */
package com.seldelix.new_camera_23.ui.mime.main.image.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.LayoutImageEditStickerLayoutBinding;
import com.seldelix.new_camera_23.entitys.HeadDataBean;
import com.seldelix.new_camera_23.ui.mime.adapter.StickerAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;

public class StickerPresenter {

    private Context context;
    private LayoutImageEditStickerLayoutBinding binding;
    private ImageEditCallback callback;

    public StickerPresenter(Context context, LayoutImageEditStickerLayoutBinding binding, ImageEditCallback callback) {
        this.context = context;
        this.binding = binding;
        this.callback = callback;
        // The list is built in the constructor, so the binding must already be inflated.
        setupStickerList();
    }

    private void setupStickerList() {
        // A horizontal grid with span count 2 gives two rows and fills column by column: items 0
        // and 1 share the first column, and items 2 and 3 the second.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(12);
                // Gives each item a 12dp gap on its right and on its top.
                outRect.top = SizeUtils.dp2px(12);
            }
        });
        // The adapter is kept only by the RecyclerView and by the click listener below, so there
        // is no field for it.
        StickerAdapter adapter = new StickerAdapter(context, HeadDataBean.init_StickersData(), R.layout.vbp_item_image_stickers);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {
                adapter.setSelectedIndex(position);
                // A full refresh redraws the old selection too, so only one sticker stays
                // highlighted.
                adapter.notifyDataSetChanged();
                if (callback != null) {
                    // Each item is a sticker's drawable id.
                    callback.onAddBitmapSticker(adapter.getItem(position));
                }
            }
        });
        binding.rv.setAdapter(adapter);
    }


}
