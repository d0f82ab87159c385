/*
 * Lets the filter and sticker pickers report a chosen filter or sticker to their host.
 */
package com.seldelix.new_camera_23.ui.mime.main.image.presenter;

public interface ImageEditCallback {

    void onFilter(int filterIndex, String filterName);

    void onAddBitmapSticker(int stickerId);
}
