/* Stand-in for the StickerView library: releasing the icon mirrors the current sticker. */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent e) {
        Sticker s = view.getCurrentSticker();
        if (s != null) s.setFlippedHorizontally(!s.isFlippedHorizontally());
        view.invalidate();
    }
}
