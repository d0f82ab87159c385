/* Stand-in for the StickerView library: an item placed by a Matrix. */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private boolean flipped;

    public abstract int getWidth();

    public abstract int getHeight();

    protected abstract void onDraw(Canvas canvas);

    public Matrix getMatrix() {
        return matrix;
    }

    public boolean isFlippedHorizontally() {
        return flipped;
    }

    public void setFlippedHorizontally(boolean f) {
        flipped = f;
    }

    public void draw(Canvas c) {
        c.save();
        c.concat(matrix);
        if (flipped) c.scale(-1, 1, getWidth() / 2f, 0);
        onDraw(c);
        c.restore();
    }

    /** Corners in view coordinates as x,y pairs: left-top, right-top, left-bottom, right-bottom. */
    public float[] getMappedCorners() {
        float[] p = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    public boolean contains(float x, float y) {
        Matrix inv = new Matrix();
        float[] p = {x, y};
        if (!matrix.invert(inv)) return false;
        inv.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
