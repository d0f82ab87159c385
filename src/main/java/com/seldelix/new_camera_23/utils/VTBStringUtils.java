package com.seldelix.new_camera_23.utils;

import android.content.Context;
import android.text.TextUtils;

import com.gyhz.ytxj.R;
import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {

    /** The text shown in the storage-permission prompt. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.app_name) + "需要存储权限，用于读取相册中的图片和保存编辑后的图片。";
    }

    /** A path the editors can load: the media's real path where it has one, else its available path. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return TextUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
    }
}
