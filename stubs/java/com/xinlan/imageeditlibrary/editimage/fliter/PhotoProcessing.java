/* Stand-in for the image edit library (com.xinlan.imageeditlibrary), which no registry serves: colour filters. */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PhotoProcessing {
    // A new ARGB_8888 bitmap: 0 original, 1 grey, 2 sepia, 3 warm, 4 cool, 5 invert, 6 vivid; others a copy.
    public static Bitmap filterPhoto(Bitmap src, int index) {
        ColorMatrix m = new ColorMatrix();
        switch (index) {
            case 1: m.setSaturation(0); break;
            case 2: m.set(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0}); break;
            case 3: m.setScale(1.2f, 1.05f, .8f, 1); break;
            case 4: m.setScale(.8f, 1, 1.2f, 1); break;
            case 5: m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}); break;
            case 6: m.setSaturation(1.6f); break;
            default: break; // identity
        }
        Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
        p.setColorFilter(new ColorMatrixColorFilter(m));
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, 0, 0, p);
        return out;
    }
}
