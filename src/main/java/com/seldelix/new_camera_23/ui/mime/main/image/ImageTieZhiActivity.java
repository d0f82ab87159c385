/*
 * Loads the image named by the "path" intent extra with Glide and lets the user place drawable
 * stickers over it; a StickerPresenter panel reports picks back through ImageEditCallback to
 * onAddBitmapSticker. Each sticker carries delete, zoom-and-rotate and horizontal-flip icons.
 * Saving runs in this order: storage permission, then the ad, then a confirm dialog in save(),
 * then a render of the image or the whole canvas to a bitmap, which is written to the gallery; its
 * path returns as the "image" extra.
 */
package com.seldelix.new_camera_23.ui.mime.main.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.ActivityImageTieZhiBinding;
import com.seldelix.new_camera_23.ui.mime.main.image.presenter.ImageEditCallback;
import com.seldelix.new_camera_23.ui.mime.main.image.presenter.StickerPresenter;
import com.seldelix.new_camera_23.utils.VTBStringUtils;
import com.viterbi.basecore.CoreSettingsManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.util.Arrays;

public class ImageTieZhiActivity extends BaseActivity<ActivityImageTieZhiBinding, BasePresenter> implements ImageEditCallback {

    private static final String TAG = "ImageEditActivity";

    /**
     * 贴图
     */
    StickerPresenter stickerPresenter;


    private void initPresenter() {
        // The panel view comes from the binding, so the binding has to exist before this runs, as
        // it does when initView calls it.
        stickerPresenter = new StickerPresenter(this, binding.layoutStickerAdd, this);
    }

    private void initSticker() {
        Drawable deleteDrawable =
                ContextCompat.getDrawable(this, R.mipmap.il_sticker_delete);
        // Delete icon sits at the sticker's top-left corner and removes the sticker when tapped.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(deleteDrawable,
                BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        Drawable zoomDrawable =
                ContextCompat.getDrawable(this, R.mipmap.il_sticker_rotate);
        // The zoom icon sits at the bottom-right corner and scales and rotates the sticker while
        // dragged.
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(zoomDrawable,
                BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        Drawable flipDrawable =
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp);
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(flipDrawable,
                BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        // These three icons are added to every sticker placed in this layout.
        binding.stickersLayout.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // An unlocked layout answers touches, so stickers can be moved and their icons used.
        binding.stickersLayout.setLocked(false);
        binding.stickersLayout.setConstrained(true);
    }

    /**
     * Source image path from the "path" intent extra, given to Glide in initView.
     */
    String path;

    private void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Icons are hidden before the capture so the handles do not appear in the saved
                // image.
                binding.stickersLayout.setShowIcons(false);
                Bitmap ivCanvasBitmap;
                // With no stickers and no canvas background, only the image view is captured;
                // otherwise the whole canvas is captured so stickers are included.
                if (0 >= binding.stickersLayout.getStickerCount() && null == binding.flCanvas.getBackground()) {
                    ivCanvasBitmap = BitmapUtils.createBitmapFromView(binding.ivImg);
                } else {
                    ivCanvasBitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                }
                if (ivCanvasBitmap != null) {
                    // This local path hides the field of the same name; it is the saved file's
                    // location, not the source path.
                    String path = VtbFileUtil.saveImageToGalleryJPG(mContext, ivCanvasBitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                    // On an empty path the screen stays open with no result, and the sticker icons
                    // stay hidden.
                    if (!StringUtils.isEmpty(path)) {
                        ToastUtils.showToastOnUiThread(mContext, "保存成功");
                        Intent it = new Intent();
                        it.putExtra("image", path);
                        setResult(Activity.RESULT_OK, it);
                        finish();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    private Bitmap srcBitmap;


    /**
     * 先隐藏贴纸面板，再显示传入的视图
     */
    private void showBottomView(View v) {
        // The sticker panel is hidden first, so any view passed here ends up as the only one
        // shown.
        binding.layoutStickerAdd.getRoot().setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("贴纸");
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        path = getIntent().getStringExtra("path");
        // Glide loads asynchronously, so the image view stays empty until onResourceReady runs on
        // the main thread.
        Glide.with(this)
                .asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        srcBitmap = resource;
                        binding.ivImg.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        initSticker();
        initPresenter();
        // Passing the sticker panel itself hides it and then shows it again, leaving it visible.
        showBottomView(binding.layoutStickerAdd.getRoot());
        CoreSettingsManager.getInstance().register(this);

    }

    /**
     * 滤镜
     */
    @Override
    public void onFilter(final int index, String name) {

    }


    public void onAddTextSticker(String text, int textColor) {

    }

    public void onReplaceTextSticker(TextSticker textSticker) {

    }

    @Override
    public void onAddBitmapSticker(int resId) {
        // The drawable is loaded without a theme, and each call adds a new sticker to the layout.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, null);
        DrawableSticker sticker = new DrawableSticker(drawable);
        binding.stickersLayout.addSticker(sticker);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isPassed) {
                    if (isPassed) {
                        // The save dialog appears only after the ad is closed, and only when the
                        // permissions were granted.
                        CoreSettingsManager.getInstance().showAdThen(ImageTieZhiActivity.this, new CoreSettingsManager.OnAdCallback() {
                            @Override
                            public void onAdClosed() {
                                save();
                            }
                        });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_tie_zhi);

    }


}
