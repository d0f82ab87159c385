/* Stand-in for the StickerView library: a handle on a corner of the selected sticker. */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    // Values are the index of the corner in Sticker.getMappedCorners().
    public static final int LEFT_TOP = 0, RIGHT_TOP = 1, RIGHT_BOTOM = 3;
    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent e) {
        iconEvent = e;
    }

    // Half the drawn size and the touch radius.
    public int getRadius() {
        return Math.max(drawable.getIntrinsicWidth(), 40) / 2;
    }

    void draw(Canvas c, float x, float y) {
        int r = getRadius();
        drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        drawable.draw(c);
    }
}
