/* Stand-in for the StickerView library: the text sticker type, which the app only names and never creates. */
package com.xiaopo.flying.sticker;

public abstract class TextSticker extends Sticker {
}
