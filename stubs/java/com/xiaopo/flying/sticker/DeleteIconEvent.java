/* Stand-in for the StickerView library: releasing the icon removes the current sticker. */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent e) {
        view.remove(view.getCurrentSticker());
    }
}
