/*
 * initView reads the path list and builds the joined picture on an io thread, then shows and keeps
 * it on the main thread. join draws every image into a square slot, CELL pixels on a side, of a
 * near-square grid on a white canvas. Any failure while building shows a toast instead. The
 * right-hand title button saves only once the bitmap exists.
 */
package com.seldelix.new_camera_23.ui.mime.main.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.ActivityLayoutJigsawBinding;
import com.seldelix.new_camera_23.utils.GlideEngine;
import com.seldelix.new_camera_23.utils.SaveImageHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * Joins the images of "pathList" into one picture, a grid in selection order, and saves it.
 */
public class LayoutJigsawActivity extends BaseActivity<ActivityLayoutJigsawBinding, BasePresenter> {
    /**
     * Side of one grid slot in pixels; each source image is also requested at this size.
     */
    private static final int CELL = 480;
    /**
     * Null until join finishes, so the save button does nothing while the picture is being built.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_layout_jigsaw);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("拼图");
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        List<String> pathList = getIntent().getStringArrayListExtra("pathList");
        Observable.fromCallable(() -> join(pathList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    bitmap = result;
                    binding.ivJigsaw.setImageBitmap(result);
                }, e -> ToastUtils.showShort("图片加载失败"));
    }

    /** Each image fills its square cell, cropped at the centre. */
    private Bitmap join(List<String> pathList) throws Exception {
        // Columns are the rounded-up square root and rows are just enough for the rest. For
        // example, 5 images give 3 columns and 2 rows, a 1440x960 picture with one slot left
        // white.
        int columns = (int) Math.ceil(Math.sqrt(pathList.size()));
        int rows = (pathList.size() + columns - 1) / columns;
        Bitmap result = Bitmap.createBitmap(columns * CELL, rows * CELL, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < pathList.size(); i++) {
            String path = pathList.get(i);
            // Content URIs are parsed as they are; any other string is taken as a file path.
            Uri uri = path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
            Bitmap image = GlideEngine.getInstance().getCacheBitmap(mContext, uri, CELL, CELL);
            // The centred square of the image becomes the source rect. For example, an 800x600
            // image gives side 600, left 100 and top 0.
            int side = Math.min(image.getWidth(), image.getHeight());
            int left = (image.getWidth() - side) / 2;
            int top = (image.getHeight() - side) / 2;
            // Slots fill row by row. For example, index 4 with 3 columns lands at column 1, row 1.
            int x = i % columns * CELL;
            int y = i / columns * CELL;
            canvas.drawBitmap(image, new Rect(left, top, left + side, top + side), new Rect(x, y, x + CELL, y + CELL), null);
        }
        return result;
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
