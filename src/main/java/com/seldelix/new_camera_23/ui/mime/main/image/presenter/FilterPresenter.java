/*
 * Builds a horizontal filter picker for one image and reports each tap to an ImageEditCallback.
 * The constructor wires the list at once, then Glide loads the image at a small size. When the
 * bitmap arrives, loadFilterPreviews makes one filtered preview per filter name on the io
 * scheduler and hands them to the adapter on the main thread. A tap marks the item selected and
 * passes its index and name to the callback. The adapter must exist before the Glide result
 * arrives, which holds because setupViews creates it before starting the load.
 */
package com.seldelix.new_camera_23.ui.mime.main.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.LayoutImageEditFilterLayoutBinding;
import com.seldelix.new_camera_23.ui.mime.adapter.FilterAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterPresenter {

    private Context context;
    private LayoutImageEditFilterLayoutBinding binding;
    private String imagePath;
    private ImageEditCallback callback;

    /**
     * Holds both the filter names and their preview bitmaps; it is created in setupViews and
     * filled later by loadFilterPreviews.
     */
    private FilterAdapter adapter;

    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding, String imagePath, ImageEditCallback callback) {
        this.context = context;
        this.binding = binding;
        this.imagePath = imagePath;
        this.callback = callback;
        // Runs in the constructor, so the binding must already be inflated when the presenter is
        // built.
        setupViews();
    }


    /**
     * Called from Glide's onResourceReady with the small decoded bitmap. The names go to the
     * adapter before the empty check, so even an empty array reaches the adapter; in that case no
     * previews are built.
     */
    private void loadFilterPreviews(Bitmap bmp) {
        String[] filterNames = context.getResources().getStringArray(R.array.filters);
        adapter.setFilters(filterNames);

        // A null or empty array returns here, so no background work is started.
        if (filterNames == null || filterNames.length <= 0)
            return;

        // Previews are built on the io scheduler and delivered on the main thread. There is one
        // per filter name, and the same index i goes to PhotoProcessing.filterPhoto, so preview
        // position matches name position.
        Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Bitmap>> emitter) throws Throwable {
                List<Bitmap> list = new ArrayList<>();
                for (int i = 0; i < filterNames.length; i++) {
                    // Each pass starts from a fresh mutable ARGB_8888 copy of bmp rather than the
                    // previous result. With 5 names, indices 0 to 4 give 5 previews, each made by
                    // the filter with the same index as its name.
                    list.add(PhotoProcessing.filterPhoto(Bitmap.createBitmap(bmp.copy(Bitmap.Config.ARGB_8888, true)), i));
                }
                // All previews are emitted together in one list once every filter has run, so the
                // adapter gets them in a single update.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Bitmap>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<Bitmap> bitmaps) {
                        adapter.addAllAndClear(bitmaps);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the stack trace is printed and the adapter keeps the names
                        // without previews.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void setupViews() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 12dp gap after every item in the horizontal row.
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        // Starts with no data; the names and previews arrive later through setFilters and
        // addAllAndClear.
        adapter = new FilterAdapter(context, null, R.layout.vbp_item_image_filter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {
                adapter.setSelectedIndex(position);
                // A full refresh redraws the previously selected item too, so its highlight
                // clears.
                adapter.notifyDataSetChanged();
                if (callback != null) {
                    // The name comes from the adapter by position, so it matches the string at the
                    // same index as the filter applied in the preview.
                    callback.onFilter(position, adapter.getFilters(position));
                }
            }
        });
        binding.rv.setAdapter(adapter);

        // The image is decoded at 70dp by 70dp in pixels, so each filter pass in
        // loadFilterPreviews works on a small bitmap rather than the full image.
        Glide.with(context).asBitmap().load(imagePath).override(SizeUtils.dp2px(70), SizeUtils.dp2px(70)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                loadFilterPreviews(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }


}
