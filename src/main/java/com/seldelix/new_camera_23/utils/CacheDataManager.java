/*
 * Each method always works on the internal cache directory, and on the external one only while
 * external storage is mounted; externalCacheDir returns null otherwise. getTotalCacheSize adds the
 * two byte counts and formats the sum.
 */
package com.seldelix.new_camera_23.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * Measures and empties the app's cache folders, internal and external.
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = externalCacheDir(context);
        // getExternalCacheDir can also return null while mounted, so this one check covers both
        // cases.
        if (external != null) {
            size += FileUtils.getLength(external);
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        // Removes everything inside the folder and keeps the folder itself.
        FileUtils.deleteAllInDir(context.getCacheDir());
        File external = externalCacheDir(context);
        if (external != null) {
            FileUtils.deleteAllInDir(external);
        }
    }

    private static File externalCacheDir(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
    }

    /** Under 1K counts as "0.0M"; above, one decimal in K, M or G. */
    static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0.0M";
        }
        // For example, 1536 bytes gives 1.5K and 3145728 bytes gives 3.0M.
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fK", kb);
        }
        double mb = kb / 1024;
        return mb < 1024 ? String.format(Locale.US, "%.1fM", mb) : String.format(Locale.US, "%.1fG", mb / 1024);
    }
}
