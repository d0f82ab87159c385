/*
 * Home tab that sends each tool tile to an image editor. The filter, sticker and adjust tiles call
 * startList, which asks for storage permission, lets the user pick one image and opens the
 * matching editor with its path. The jigsaw tile calls start with a limit of nine images and
 * passes every chosen path on. All editors are launched through editorLauncher, whose callback
 * only logs the "image" path an editor returns; the tutorial tile opens its list screen directly,
 * and initView places a banner in container5.
 */
package com.seldelix.new_camera_23.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.gyhz.ytxj.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelix.new_camera_23.databinding.FraMain01Binding;
import com.seldelix.new_camera_23.ui.mime.main.image.ImageBeautyActivity;
import com.seldelix.new_camera_23.ui.mime.main.image.ImageTieZhiActivity;
import com.seldelix.new_camera_23.ui.mime.main.image.LayoutJigsawActivity;
import com.seldelix.new_camera_23.ui.mime.main.image.PictureFilterActivity;
import com.seldelix.new_camera_23.ui.mime.main.teach.TeachListActivity;
import com.seldelix.new_camera_23.utils.GlideEngine2;
import com.seldelix.new_camera_23.utils.VTBStringUtils;
import com.viterbi.basecore.ActivityPageType;
import com.viterbi.basecore.CoreSettingsManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    /**
     * Requests read and write storage, then opens the picker allowing up to num images and hands the
     * selection to resultCallback. If permission is denied, nothing opens.
     */
    private void start(int num, OnResultCallbackListener<LocalMedia> resultCallback){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,"","当前功能需要使用存储权限," +
                        "点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .setMaxSelectNum(num)
                                    .isDisplayCamera(false)
                                    .forResult(resultCallback);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE
        ,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Carries the chosen editor across the asynchronous gap between the permission grant, where it
     * is set, and the picker result, where it is read.
     */
    private String startKey;
    /**
     * Registered in a field initializer, which runs while the fragment is constructed and so
     * before it is created, as the Activity Result API requires. The result is logged only when
     * the code is RESULT_OK, data is present and the "image" path is non-empty; every other result
     * is ignored.
     */
    private ActivityResultLauncher editorLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK){
                if (result.getData() != null){
                    String resultPath = result.getData().getStringExtra("image");
                    if (!StringUtils.isEmpty(resultPath)) {
                        VtbLogUtil.e("----------------------","存储路径" + resultPath);
                    }
                }
            }
        }
    });

    /**
     * Works like start, but the picker result is routed by key: "Sticker" and "Filter" pass the
     * path under "path", while "Beauty" uses "INTENT_KEY_IMG_PATH". A key matching no case opens
     * nothing after the user picks an image.
     */
    private void startList(String key,int num){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,"","当前功能需要使用存储权限," +
                        "点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            startKey=key;
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(num)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>(){
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Only the first item is converted; every caller
                                            // passes num 1, so it is the single picked image.
                                            String path = VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));

                                            // Reads the startKey field assigned at grant time
                                            // rather than the key parameter, so whichever
                                            // startList call was granted most recently decides the
                                            // editor.
                                            switch (startKey){
                                                case "Sticker":
                                                    Intent stickerIntent = new Intent(mContext, ImageTieZhiActivity.class);
                                                    stickerIntent.putExtra("path",path);
                                                    editorLauncher.launch(stickerIntent);
                                                    break;
                                                case "Beauty":
                                                    Intent beautyIntent = new Intent(mContext, ImageBeautyActivity.class);
                                                    beautyIntent.putExtra("INTENT_KEY_IMG_PATH",path);
                                                    editorLauncher.launch(beautyIntent);
                                                    break;
                                                case "Filter":
                                                    Intent filterIntent = new Intent(mContext, PictureFilterActivity.class);
                                                    filterIntent.putExtra("path",path);
                                                    editorLauncher.launch(filterIntent);
                                                    break;
                                            }
                                        }

                                        // Cancelling the picker opens no editor and leaves
                                        // startKey as it was.
                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The banner is placed in container5 once, when the view is set up.
        CoreSettingsManager.getInstance().showBanner(getLifecycleActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ic_symj:
                skipAct(TeachListActivity.class);
                break;
            case R.id.ic_pt: //拼图
                // Jigsaw allows up to nine images; each one becomes a path in selection order, so
                // picking three images sends a three-element "pathList". A null or empty result
                // launches nothing.
                start(9, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            ArrayList<String> pathList = new ArrayList<>();
                            for (LocalMedia localMedia:result) {
                                String path = VTBStringUtils.getPictureSelectorPath(mContext,localMedia);
                                pathList.add(path);
                            }
                            Intent intent = new Intent(mContext, LayoutJigsawActivity.class);
                            intent.putStringArrayListExtra("pathList", pathList);
                            editorLauncher.launch(intent);
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.ic_lj: //滤镜
                startList("Filter",1);
                break;
            case R.id.ic_tz: //贴纸
                startList("Sticker",1);
                break;
            case R.id.ic_tj: //调节
                startList("Beauty",1);
                break;
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports this tab to the core settings as the HOME page each time it comes back into
        // view.
        CoreSettingsManager.getInstance().setCurrentPage(getLifecycleActivity(),ActivityPageType.HOME);
    }
}
