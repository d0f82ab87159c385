/* Stand-in for the StickerView library: what a touch on an icon does. */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    default void onActionDown(StickerView view, MotionEvent e) {
    }

    default void onActionMove(StickerView view, MotionEvent e) {
    }

    default void onActionUp(StickerView view, MotionEvent e) {
    }
}
