/*
 * Each step runs inside the callback of the one before it, so nothing is written unless the
 * permission is granted and the dialog confirmed. Cancelling at either point leaves the calling
 * screen open. After the write, the caller gets RESULT_OK and is finished.
 */
package com.seldelix.new_camera_23.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.viterbi.basecore.CoreSettingsManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

/**
 * The editors' save, in the order ImageBeautyActivity follows: storage permission, the confirm
 * dialog, the ad, then the JPEG in the "dearxy" pictures folder, whose path goes back to the
 * caller under "image".
 */
public class SaveImageHelper {

    public static void save(Activity activity, Bitmap bitmap) {
        // Asks for the read and write storage permissions together, with the prompt text from
        // VTBStringUtils.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(activity), isPassed -> {
            if (isPassed) {
                DialogUtil.showConfirmRreceiptDialog(activity, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CoreSettingsManager.getInstance().showAdThen(activity, () -> {
                            // The name is the time as digits, so a new save adds another file
                            // rather than replacing an earlier one.
                            String path = VtbFileUtil.saveImageToGalleryJPG(activity, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                            ToastUtils.showShort("保存成功");
                            // A caller started for a result reads the saved path from the "image"
                            // extra.
                            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("image", path));
                            activity.finish();
                        });
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
