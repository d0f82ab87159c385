/*
 * Lists the files in CameraActivity.PHOTO_PATHS, turns each into a Uri, reverses that order and
 * shows the result in a three-column grid through MediaAdapter. Tapping an item whose file name
 * ends in ".jpg" opens an ImageWatcherHelper viewer over the whole list at the tapped position.
 * bindEvent sets its click listener on the adapter that initView creates, so initView has to have
 * run first.
 */
package com.seldelix.new_camera_23.ui.mime.main.image;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.ActivityAlbumBinding;
import com.seldelix.new_camera_23.ui.mime.adapter.MediaAdapter;
import com.seldelix.new_camera_23.ui.mime.main.CameraActivity;
import com.seldelix.new_camera_23.utils.GlideSimpleLoader;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, BasePresenter> {

    private MediaAdapter adapter;
    /**
     * The adapter and the image viewer both get this same list object, so a grid position is also
     * a valid viewer index.
     */
    private List<Uri> list = new ArrayList<>();
    /**
     * Built in initImageShow with the Glide loader and an error placeholder; used by the item
     * click handler to show the full-screen viewer.
     */
    private ImageWatcherHelper iwHelper;

    private void initImageShow() {
        iwHelper = ImageWatcherHelper.with(mContext,new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture)//设置错误图片 占位图片
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher iw, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {
                        // Logs each animation step of the viewer under the tag "IW".
                        Log.e("IW","onStateChangeUpdate ["+position+"]["+uri+"]["+animatedValue+"]["+actionTag+"]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher iw, int position, Uri uri, int actionTag) {

                    }
                });
    }

    /**
     * Returns the extension with its dot, taken from the last dot: "a.jpg" gives ".jpg",
     * "x.tar.png" gives ".png", a name without a dot gives "", and a null file gives null.
     */
    private String lastName(File file) {
        if (file == null){
            return null;
        }
        String name = file.getName();
        if (name.lastIndexOf(".") == -1) {
            return "";
        }
        return name.substring(name.lastIndexOf("."));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Uri>() {
            @Override
            public void onItemClick(View view, int position, Uri data) {
                // The comparison is case-sensitive, so a file ending in ".JPG" or ".png" does not
                // open the viewer.
                if (lastName(UriUtils.uri2File(data)).equals(".jpg")){
                    // The full list is passed, not only the tapped item, so the viewer can page
                    // through every entry starting at the tapped position.
                    iwHelper.show(list,position);
                }
            }
        });
    }

    @Override
    public void initView() {
        List<File> files = FileUtils.listFilesInDir(CameraActivity.PHOTO_PATHS);
        binding.include2.setTitleStr("我的图片");
        for (File file:files){
            list.add(UriUtils.file2Uri(file));
        }
        initImageShow();
        // Reversed after the list is filled and before the adapter is built, so the grid shows the
        // reversed order from its first layout.
        Collections.reverse(list);
        adapter = new MediaAdapter(mContext, list, R.layout.item_media);
        binding.recycleview.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.recycleview.setAdapter(adapter);
        binding.recycleview.addItemDecoration(new ItemDecorationPading(12));
    }

    @Override
    public void onClickCallback(View v) {
        // The back arrow in the title bar closes the screen.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album);
    }
}
