/* Stand-in for the StickerView library: dragging the icon scales and rotates the current sticker about its centre. */
package com.xiaopo.flying.sticker;

import android.graphics.Matrix;
import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {
    private final Matrix start = new Matrix();
    private float cx, cy, dist, angle;

    @Override
    public void onActionDown(StickerView view, MotionEvent e) {
        Sticker s = view.getCurrentSticker();
        if (s == null) return;
        start.set(s.getMatrix());
        float[] p = s.getMappedCorners();
        cx = (p[0] + p[6]) / 2;
        cy = (p[1] + p[7]) / 2;
        dist = (float) Math.hypot(e.getX() - cx, e.getY() - cy);
        angle = (float) Math.toDegrees(Math.atan2(e.getY() - cy, e.getX() - cx));
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent e) {
        Sticker s = view.getCurrentSticker();
        if (s == null || dist == 0) return;
        float dx = e.getX() - cx, dy = e.getY() - cy;
        float k = Math.max(0.1f, (float) Math.hypot(dx, dy) / dist);
        Matrix m = s.getMatrix();
        m.set(start);
        m.postScale(k, k, cx, cy);
        m.postRotate((float) Math.toDegrees(Math.atan2(dy, dx)) - angle, cx, cy);
        view.invalidate();
    }
}
