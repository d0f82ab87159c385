/*
 * Image loader for the PictureSelector picker, backed by Glide. Every method first asks
 * ActivityCompatHelper whether the context may still take a request and returns without loading
 * otherwise. The load methods differ in decode size and cropping: small rounded album covers,
 * square grid thumbnails, and full or size-capped previews.
 */
package com.seldelix.new_camera_23.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.gyhz.ytxj.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideEngine2 implements ImageEngine {

    private GlideEngine2() {
    }

    /**
     * Create Glide Engine
     */
    public static GlideEngine2 createGlideEngine() {
        // The holder class is initialised on the first call here, which creates the single
        // instance; later calls return the same object.
        return InstanceHolder.instance;
    }

    /**
     * 加载相册目录封面
     *
     * @param context   能接收到这个引擎的加载的Context
     * @param url       封面图的资源地址,有可能是一个content://Uri
     * @param imageView 需要展示到的ImageView
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The target is 180x180 and sizeMultiplier 0.5 halves it, so covers decode at about 90x90;
        // CenterCrop runs before RoundedCorners so the 8-pixel rounding applies to the cropped
        // square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(8)
                )
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   能接收到这个引擎的加载的Context
     * @param url       图片的资源地址,有可能是一个content://Uri
     * @param imageView 需要展示的ImageView
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200x200, centre-cropped so every thumbnail fills a square whatever
        // the source aspect ratio.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载大图
     *
     * @param context   能接收到这个引擎的加载的Context
     * @param url       大图的资源地址,有可能是一个content://Uri
     * @param imageView 需要展示的ImageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // No override here, so Glide sizes the image to the target view.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // maxWidth and maxHeight replace the view size as the decode target size.
        Glide.with(context)
                .load(url)
                .override(maxWidth,maxHeight)
                .into(imageView);
    }

    /**
     * 暂停加载请求
     */
    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pausing stops requests bound to this context from starting until resumeRequests is
        // called with it.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复加载请求
     */
    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * 单例模式的Holder
     */
    private final static class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();

    }


}
