package com.seldelix.new_camera_23.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.gyhz.ytxj.R;
import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.luck.picture.lib.Llu4e281.I1I;

/**
 * Single shared instance, reached only through createGlideEngine.
 */
public class GlideEngine2 implements iIu4e28LLL1 {

    private GlideEngine2() {
    }

    /**
     * Create Glide Engine
     */
    public static GlideEngine2 createGlideEngine() {
        // The holder class runs its initializer only on first access, and the class loader runs it
        // once.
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
        // Returns without touching imageView when the check on context fails. Every method here
        // starts with the same guard.
        if (!I1I.IL1Iii(context)) {
            return;
        }
        // Uses a fixed 180 by 180 size and the ps_image_placeholder drawable.
        ILil_2.iIi1(context)
                .ILil()
                .LIlLi(url)
                .iI1i丨I(180, 180)
                .LlLiL丨L丨(0.5f)
                .L1iI1(
                        new u4e28il(),
                        new u4e28u4e28u4e281u4e28(8)
                )
                .I1L丨11L(R.drawable.ps_image_placeholder)
                .iI丨1LI(imageView);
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
        if (!I1I.IL1Iii(context)) {
            return;
        }
        // Uses a fixed 200 by 200 size, unlike the overload that takes maxWidth and maxHeight.
        ILil_2.iIi1(context)
                .lIi丨I(url)
                .iI1i丨I(200, 200)
                .I1I()
                .I1L丨11L(R.drawable.ps_image_placeholder)
                .iI丨1LI(imageView);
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
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context)
                .lIi丨I(url)
                .iI丨1LI(imageView);
    }

    /**
     * Caller supplies the size, passed through unchanged.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context)
                .lIi丨I(url)
                .iI1i丨I(maxWidth,maxHeight)
                .iI丨1LI(imageView);
    }

    /**
     * 暂停加载请求
     */
    @Override
    public void pauseRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        // Pair with resumeRequests on the same context.
        ILil_2.iIi1(context).LlLI1();
    }

    /**
     * 恢复加载请求
     */
    @Override
    public void resumeRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).ll丨L1ii();
    }

    /**
     * 单例模式的Holder
     */
    private final static class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();

    }


}
