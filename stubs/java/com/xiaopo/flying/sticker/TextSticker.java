/* Stand-in for the StickerView library: one line of text. */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TextSticker extends Sticker {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    public TextSticker(String text) {
        this.text = text;
        paint.setTextSize(48);
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.getFontSpacing());
    }

    @Override
    protected void onDraw(Canvas c) {
        c.drawText(text, 0, -paint.ascent(), paint);
    }
}
