/*
 * The preview starts only when the camera is open, which happens after the camera permission is
 * granted, and the surface exists. startPreview checks both and is called from both paths, so
 * whichever comes second actually starts it. surfaceDestroyed stops the preview and onDestroy
 * releases the camera. A shutter tap captures a JPEG through the camera's callback, which writes
 * the photo and restarts the preview.
 */
package com.seldelix.new_camera_23.ui.mime.main;

import android.Manifest;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileIOUtils;
import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.ActivityCameraBinding;
import com.seldelix.new_camera_23.ui.mime.main.image.AlbumActivity;
import com.seldelix.new_camera_23.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.io.IOException;

/**
 * Camera preview on a SurfaceView; the shutter saves each photo as a JPEG in PHOTO_PATHS, the
 * folder the album lists and the editors save into.
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> implements SurfaceHolder.Callback {
    /**
     * Built once when the class loads, as the Pictures folder under the external storage root
     * followed by "dearxy".
     */
    public static final String PHOTO_PATHS = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "dearxy";

    private Camera camera;
    /**
     * Set only by the surface callbacks; setPreviewDisplay needs a created surface.
     */
    private boolean surfaceReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        // The callback is added before the permission prompt, so either order of surface creation
        // and permission grant reaches startPreview with both ready.
        binding.surfaceView.getHolder().addCallback(this);
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "拍照需要使用相机权限,点击确定获取", true, "", granted -> {
            if (granted) {
                // Camera.open returns null on a device without a back-facing camera, and the null
                // checks in startPreview and the shutter cover that case.
                camera = Camera.open();
                startPreview();
            }
        }, Manifest.permission.CAMERA);
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(binding.surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            ToastUtils.showShort("相机预览失败");
        }
    }

    private void savePhoto(byte[] data, Camera camera) {
        File file = new File(PHOTO_PATHS, VTBTimeUtils.currentDateParserLong() + ".jpg");
        ToastUtils.showShort(FileIOUtils.writeFileFromBytesByStream(file, data) ? "已保存到相册" : "保存失败");
        // The camera stops its preview after takePicture, so it is restarted here for the next
        // shot.
        camera.startPreview();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_shutter) {
            if (camera != null) {
                // Only the JPEG callback is given; the shutter and raw callbacks are null.
                camera.takePicture(null, null, this::savePhoto);
            }
        } else if (id == R.id.tv_album) {
            skipAct(AlbumActivity.class);
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared first, so a permission granted later does not start a preview on a surface that
        // is gone.
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            // Nulling the field keeps a later click from reaching the released camera.
            camera.release();
            camera = null;
        }
    }
}
