/*
 * Loads the picture at "path" as a bitmap and keeps it twice: srcBitmap stays the unfiltered
 * original, and bitmap holds what is shown and saved. FilterPresenter reports the tapped filter
 * through ImageEditCallback. onFilter then filters on an io thread and replaces the shown picture
 * on the main thread.
 */
package com.seldelix.new_camera_23.ui.mime.main.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.ActivityPictureFilterBinding;
import com.seldelix.new_camera_23.ui.mime.main.image.presenter.FilterPresenter;
import com.seldelix.new_camera_23.ui.mime.main.image.presenter.ImageEditCallback;
import com.seldelix.new_camera_23.utils.SaveImageHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Applies the filter tapped in the strip to the picture at "path" and saves the result.
 */
public class PictureFilterActivity extends BaseActivity<ActivityPictureFilterBinding, BasePresenter> implements ImageEditCallback {
    /**
     * Set once the load finishes; until then onFilter ignores taps.
     */
    private Bitmap srcBitmap;
    /**
     * Starts as the original, so saving without choosing a filter saves the picture unchanged.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_picture_filter);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("滤镜");
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        String path = getIntent().getStringExtra("path");
        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                srcBitmap = resource;
                bitmap = resource;
                binding.ivImg.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // The presenter works on the included filter layout and reports back through this
        // activity's callback methods. No reference to it is kept here.
        new FilterPresenter(this, binding.layoutFilter, path, this);
    }

    @Override
    public void onFilter(int filterIndex, String filterName) {
        if (srcBitmap == null) {
            return;
        }
        // Each call starts from srcBitmap rather than from the last result, so choosing one filter
        // after another does not chain them.
        Observable.fromCallable(() -> PhotoProcessing.filterPhoto(srcBitmap, filterIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    bitmap = result;
                    binding.ivImg.setImageBitmap(result);
                });
    }

    @Override
    public void onAddBitmapSticker(int stickerId) {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right && bitmap != null) {
            SaveImageHelper.save(this, bitmap);
        }
    }
}
