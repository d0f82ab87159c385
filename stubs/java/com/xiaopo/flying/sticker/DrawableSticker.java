/* Stand-in for the StickerView library: a Drawable at its intrinsic size. */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        int w = drawable.getIntrinsicWidth();
        return w > 0 ? w : 200;
    }

    @Override
    public int getHeight() {
        int h = drawable.getIntrinsicHeight();
        return h > 0 ? h : 200;
    }

    @Override
    protected void onDraw(Canvas c) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(c);
    }
}
