/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: saves a bitmap to the gallery. */
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class VtbFileUtil {
    /** Writes bitmap as JPEG to Pictures/dir/name; scan: register it with the media store. Returns its path, or "" on failure. */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String dir, String name, boolean scan) {
        if (bitmap == null) return "";
        try {
            File d = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + File.separator + dir);
            d.mkdirs();
            File f = new File(d, name);
            try (OutputStream out = new FileOutputStream(f)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) return "";
            }
            String path = f.getAbsolutePath();
            if (scan) MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
            return path;
        } catch (Exception e) {
            return "";
        }
    }
}
