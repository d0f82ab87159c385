/*
 * Applies one colour adjustment at a time to a source bitmap through a ColorMatrix. Setters turn
 * slider positions into parameters: 0 to 255 values centred on 128 for saturation, brightness and
 * contrast, and clamped signed ranges for temperature, hue and highlight. handleImage builds a
 * matrix for the chosen adjustment, leaves the other six as identity, chains them and draws the
 * source through the result into a new bitmap, so the source is not modified.
 */
package com.seldelix.new_camera_23.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PhotoEnhance {

    /**
     * Values of progressIndex for handleImage; as final ints with constant initialisers they are
     * valid switch labels.
     */
    public final int Enhance_Saturation = 0;//饱和度
    public final int Enhance_Brightness = 1;//亮度
    public final int Enhance_Contrast = 2;//对比度
    public final int Enhance_Exposure = 3;//曝光度
    public final int Enhance_Temperature = 4;//色温
    public final int Enhance_Hue = 5;//色调
    public final int Enhance_Highlight = 6;//高光

    /**
     * Parameters read by handleImage; the defaults give identity matrices, e.g. saturation 1 and
     * contrast 1 change nothing.
     */
    private float saturationNum = 1;//饱和度
    private float brightNum = 0;//亮度
    private float contrastNum = 1;//对比度
    private float exposureNum = 0;//曝光度
    private float temperatureNum = 0;//色温
    private float hueNum = 0;//色调
    private float highlightNum = 0;//高光

    //bitmap数据以及各种参数
    private Bitmap mBitmap;
    /**
     * Raw 0 to 255 slider positions, kept only so the getters can return them.
     */
    private int mSProgress;
    private int mBProgress;
    private int mCProgress;


    //各种参数的Matrix
    private ColorMatrix mAllMatrix = null;//总体Matrix
    private ColorMatrix saturationMatrix = null;//饱和度
    private ColorMatrix contrastMatrix = null;//对比度
    private ColorMatrix brightnessMatrix = null;//亮度
    private ColorMatrix exposureMatrix = null;//曝光度
    private ColorMatrix temperatureMatrix = null;//色温
    private ColorMatrix hueMatrix = null;//色调
    private ColorMatrix highlightMatrix = null;//高光

    public PhotoEnhance() {
    }

    public PhotoEnhance(Bitmap bitmap) {
        mBitmap = bitmap;
    }


    /**
     * 获取亮度的进度值
     */
    public float getBrightness() {
        return mBProgress;
    }

    /**
     * 获取对比度的进度值
     */
    public float getContrast() {
        return mCProgress;
    }

    /**
     * 获取高光的参数(0f~2.0f)
     */
    public float getHighlight() {
        // Maps the clamped highlight -100..100 onto 0..2, e.g. 50 gives 1.5.
        return (highlightNum + 100.0f) / 100.0f;
    }

    /**
     * 获取色调的参数(0f~1.0f)
     */
    public float getHue() {
        // Maps -180..180 degrees onto 0..1, e.g. 90 gives 0.75.
        return (hueNum + 180.0f) / 360.0f;
    }

    /**
     * 获取饱和度的进度值
     */
    public float getSaturation() {
        return mSProgress;
    }

    /**
     * 获取色温的参数(0f~2.0f)
     */
    public float getTemperature() {
        return (temperatureNum + 100.0f) / 100.0f;
    }

    /**
     * 设置效果
     */
    public Bitmap handleImage(int progressIndex) {
        // Requires mBitmap, which only the bitmap constructor sets; the output is a same-sized
        // ARGB_8888 copy.
        Bitmap bmp = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        if (mAllMatrix == null)
            mAllMatrix = new ColorMatrix();
        // Fresh identity matrices on each call mean only the adjustment picked below is applied;
        // values set for the others are not carried into this result.
        saturationMatrix = new ColorMatrix();
        contrastMatrix = new ColorMatrix();
        brightnessMatrix = new ColorMatrix();
        exposureMatrix = new ColorMatrix();
        temperatureMatrix = new ColorMatrix();
        hueMatrix = new ColorMatrix();
        highlightMatrix = new ColorMatrix();


        switch (progressIndex) {
            case Enhance_Saturation:
                saturationMatrix.reset();
                saturationMatrix.setSaturation(saturationNum);
                break;
            //亮度
            case Enhance_Brightness:
                brightnessMatrix.reset();
                brightnessMatrix.set(new float[]{1, 0, 0, 0, brightNum,
                        0, 1, 0, 0, brightNum,
                        0, 0, 1, 0, brightNum,
                        0, 0, 0, 1, 0});
                break;
            case Enhance_Contrast:
                // The offset keeps mid-grey 128 fixed: with contrastNum 0.5 it is 64, so 128 maps
                // to 0.5*128+64 = 128.
                float offset = (1f - contrastNum) * 128;

                contrastMatrix.reset();
                contrastMatrix.set(new float[]{contrastNum, 0, 0, 0, offset,
                        0, contrastNum, 0, 0, offset,
                        0, 0, contrastNum, 0, offset,
                        0, 0, 0, 1, 0});
                break;
            case Enhance_Exposure:
                exposureMatrix.reset();

                // Each exposure step doubles or halves the channels: exposureNum 0 gives 1, 1
                // gives 2.
                float coefficient = (float) Math.pow(2, exposureNum);

                exposureMatrix.set(new float[]{coefficient, 0, 0, 0, 0,
                        0, coefficient, 0, 0, 0,
                        0, 0, coefficient, 0, 0,
                        0, 0, 0, 1, 0});
                break;
            case Enhance_Temperature:
                temperatureMatrix.reset();
                // Positive temperature boosts red and cuts green by the same fraction, e.g. 50
                // scales red by 1.5 and green by 0.5.
                temperatureMatrix.set(new float[]{1f + temperatureNum / 100f, 0, 0, 0, 0,
                        0, 1f - temperatureNum / 100f, 0, 0, 0,
                        0, 0, 1, 0, 0,
                        0, 0, 0, 1, 0});
                break;
            case Enhance_Hue:
                hueMatrix.reset();

                // Rotates the red and green channels by hueNum degrees and leaves blue and alpha as
                // they are.
                float cosVal = (float) Math.cos(Math.toRadians(hueNum));
                float sinVal = (float) Math.sin(Math.toRadians(hueNum));

                hueMatrix.set(new float[]{cosVal, sinVal, 0, 0, 0,
                        -sinVal, cosVal, 0, 0, 0,
                        0, 0, 1, 0, 0,
                        0, 0, 0, 1, 0});
                break;
            case Enhance_Highlight:
                highlightMatrix.reset();
                //明亮度的计算公式
                highlightMatrix.set(new float[]{1, 0, 0, 0, highlightNum,
                        0, 1, 0, 0, highlightNum,
                        0, 0, 1, 0, highlightNum,
                        0, 0, 0, 1, 0});
                break;
            // Any other index leaves every matrix at identity, so the result is an unchanged copy.
            default:
                break;
        }

        // postConcat applies each added matrix after the ones before it, giving the order
        // saturation through highlight.
        mAllMatrix.reset();
        mAllMatrix.postConcat(saturationMatrix);//饱和度
        mAllMatrix.postConcat(brightnessMatrix);//亮度
        mAllMatrix.postConcat(contrastMatrix);//对比度
        mAllMatrix.postConcat(exposureMatrix);//曝光
        mAllMatrix.postConcat(temperatureMatrix);//色温
        mAllMatrix.postConcat(hueMatrix);//色调
        mAllMatrix.postConcat(highlightMatrix);//高光
        paint.setColorFilter(new ColorMatrixColorFilter(mAllMatrix));
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        return bmp;
    }

    /**
     * 设置亮度(0~255)
     */
    public void setBrightness(int scale) {
        mBProgress = scale;
        // Centres on 128: 0 gives -128, 128 gives 0, 255 gives +127 added to each channel.
        brightNum = scale - 128;
    }

    /**
     * 设置对比度(0~255)
     */
    public void setContrast(int scale) {
        // scale / 2 is integer division before the float step: 0 gives 0.5, 128 gives 1.0, 255
        // gives 191/128, about 1.49.
        float contrastLhyValue = (float) ((scale / 2 + 64) / 128.0);
        mCProgress = scale;
        contrastNum = contrastLhyValue;
    }

    /**
     * 设置高光(-100~100)
     */
    public void setHighlight(int scale) {
        // Clamped to -100..100 and added to each channel in handleImage.
        highlightNum = Math.max(-100, Math.min(100, scale));
    }

    /**
     * 设置色调(-180~180)
     */
    public void setHue(int scale) {
        hueNum = Math.max(-180, Math.min(180, scale));
    }

    /**
     * 设置饱和度(0~255)
     */
    public void setSaturation(int scale) {
        mSProgress = scale;

        // 128 gives 1 (unchanged), 0 gives 0 (greyscale), 255 gives about 2.
        float saturationLhyValue = (1.0f * scale / 128);

        saturationNum = saturationLhyValue;
    }

    /**
     * 设置色温(-100~100)
     */
    public void setTemperature(int scale) {
        temperatureNum = Math.max(-100, Math.min(100, scale));
    }
}
