/*
 * initView posts one delayed task on the main looper. After SHOW_MILLIS that task starts
 * MainActivity and finishes this screen, so Back from the main screen does not return here. The
 * event hooks stay empty because the screen has no controls.
 */
package com.seldelix.new_camera_23.ui.mime.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.ActivityLauncherBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Shows the app's name for a moment, then opens the main screen and closes.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {
    /**
     * In milliseconds, as postDelayed expects.
     */
    public static final long SHOW_MILLIS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            skipAct(MainActivity.class);
            finish();
        }, SHOW_MILLIS);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
