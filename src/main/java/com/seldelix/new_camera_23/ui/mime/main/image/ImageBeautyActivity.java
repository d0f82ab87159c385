/*
 * Loads the image whose file path arrives in the intent extra, lets the user choose one of six
 * adjustments with radio buttons and set its value with one seek bar, and reprocesses the image
 * through PhotoEnhance on each bar change. The binding holds the index of the checked adjustment;
 * onCheckedChanged moves the bar to that adjustment's stored value, and onProgressChanged writes
 * the bar value into the matching PhotoEnhance setter and shows the image that handleImage
 * returns. The title bar's right button asks for storage permissions, confirms, waits for an ad to
 * close, then saves the current bitmap to the gallery and returns its path as the "image" extra of
 * an OK result.
 */
package com.seldelix.new_camera_23.ui.mime.main.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.ActivityImageBeautyBinding;
import com.seldelix.new_camera_23.utils.PhotoEnhance;
import com.seldelix.new_camera_23.utils.VTBStringUtils;
import com.seldelix.new_camera_23.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreSettingsManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageBeautyActivity extends BaseActivity<ActivityImageBeautyBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Intent extra key whose value is the file path of the image to edit.
     */
    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    /**
     * 默认进度条
     */
    public final int DEFAULT_PROGRESS = 127;
    private PhotoEnhance mPhotoEnhance;
    private String mImgPath;
    /**
     * Starts as the decoded source image and is replaced by every handleImage result, so saving
     * writes the most recently processed version.
     */
    private Bitmap bitmap;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("图片调节");
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        bitmap = ImageUtils.getBitmap(mImgPath);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
        // PhotoEnhance works on the decoded bitmap; all later adjustments go through this one
        // instance.
        mPhotoEnhance = new PhotoEnhance(bitmap);
        //初始化显示默认值
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);

        // Index 0 stands for brightness and matches radiobuttonOne, which is checked on the next
        // line.
        binding.setCheckedIndex(0);
        binding.radiobuttonOne.setChecked(true);
        // The bar is set before its listener is attached two lines below, so this first value does
        // not start any image processing.
        binding.seekbar.setProgress(DEFAULT_PROGRESS);
        binding.ivImgEdit.setImageBitmap(bitmap);
        binding.seekbar.setOnSeekBarChangeListener(this);
        // Registers this screen with the core settings manager; the save path later calls
        // showAdThen on the same manager.
        CoreSettingsManager.getInstance().register(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The unchecked button of a group also calls in, with isChecked false; only the newly
        // checked one updates the state.
        if (isChecked) {
            if (compoundButton.getId() == R.id.radiobutton_one) {
                binding.setCheckedIndex(0);
                float brightness = mPhotoEnhance.getBrightness();
                // The float value is cut to an int, so 127.6 becomes 127; when this differs from
                // the bar's current value, the bar calls onProgressChanged, which applies it to
                // the adjustment just selected.
                binding.seekbar.setProgress((int) brightness);
            } else if (compoundButton.getId() == R.id.radiobutton_two) {
                binding.setCheckedIndex(1);
                float contrast = mPhotoEnhance.getContrast();
                binding.seekbar.setProgress((int) contrast);
            } else if (compoundButton.getId() == R.id.radiobutton_three) {
                binding.setCheckedIndex(2);
                float saturation = mPhotoEnhance.getSaturation();
                binding.seekbar.setProgress((int) saturation);
            } else if (compoundButton.getId() == R.id.radiobutton_four) {
                binding.setCheckedIndex(3);
                float temperature = mPhotoEnhance.getTemperature();
                binding.seekbar.setProgress((int) temperature);
            } else if (compoundButton.getId() == R.id.radiobutton_five) {
                binding.setCheckedIndex(4);
                float hue = mPhotoEnhance.getHue();
                binding.seekbar.setProgress((int) hue);
            } else if (compoundButton.getId() == R.id.radiobutton_six) {
                binding.setCheckedIndex(5);
                float highlight = mPhotoEnhance.getHighlight();
                binding.seekbar.setProgress((int) highlight);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The back arrow closes the screen without setting a result.
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // Asks for read and write storage permissions after a prompt; nothing happens unless
            // the listener gets isPassed true.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isPassed) {
                    if (isPassed) {
                        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                // The save runs only once the ad callback reports it closed, so
                                // the result is set after the ad.
                                CoreSettingsManager.getInstance().showAdThen(ImageBeautyActivity.this, new CoreSettingsManager.OnAdCallback() {
                                    @Override
                                    public void onAdClosed() {
                                        // Writes the latest processed bitmap as a JPG into the
                                        // "dearxy" gallery folder, named from the current time,
                                        // and the returned path becomes the "image" extra.
                                        String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                        ToastUtils.showShort("保存成功");
                                        Intent it = new Intent();
                                        it.putExtra("image", path);
                                        setResult(Activity.RESULT_OK, it);
                                        finish();
                                    }
                                });

                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_beauty);
        // On API 21 and above the layout extends under a transparent status bar, while the
        // stable-layout flag keeps inset sizes steady.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change starts its own task on the single scheduler, so the tasks change
        // the shared PhotoEnhance and bitmap one at a time, in the order the bar moved. The image
        // is processed off the main thread, and the result is shown on the main thread.
        // The checked index is read here, when the bar moves.
        int checkedIndex = binding.getCheckedIndex();
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                // 传给 handleImage 的调节类型
                int eventType = 0;
                // Indices 0 to 5 match radio buttons one to six from onCheckedChanged; any other
                // index leaves eventType at 0 and changes no setting.
                if (checkedIndex == 0) {
                    mPhotoEnhance.setBrightness(progress);
                    eventType = mPhotoEnhance.Enhance_Brightness;
                } else if (checkedIndex == 1) {
                    mPhotoEnhance.setContrast(progress);
                    eventType = mPhotoEnhance.Enhance_Contrast;
                } else if (checkedIndex == 2) {
                    mPhotoEnhance.setSaturation(progress);
                    eventType = mPhotoEnhance.Enhance_Saturation;
                } else if (checkedIndex == 3) {
                    mPhotoEnhance.setTemperature(progress);
                    eventType = mPhotoEnhance.Enhance_Temperature;
                } else if (checkedIndex == 4) {
                    mPhotoEnhance.setHue(progress);
                    eventType = mPhotoEnhance.Enhance_Hue;
                } else if (checkedIndex == 5) {
                    mPhotoEnhance.setHighlight(progress);
                    eventType = mPhotoEnhance.Enhance_Highlight;
                }

                // The new bitmap is written to the field before it is emitted, so a save started
                // later writes this result.
                bitmap = mPhotoEnhance.handleImage(eventType);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Bitmap bitmap) {
                        // This parameter hides the field of the same name; it is the emitted
                        // image, and it is shown on the main thread.
                        binding.ivImgEdit.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
