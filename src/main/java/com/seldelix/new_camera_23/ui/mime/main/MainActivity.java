/*
 * initView builds the four fragments and the four tab views as parallel lists, where index i of
 * one belongs to index i of the other. It adds every fragment to the content frame once and then
 * shows the first. Tab taps share one click callback with the camera entry. showTab marks the
 * tapped tab selected and hides the other fragments.
 */
package com.seldelix.new_camera_23.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.ActivityMainBinding;
import com.seldelix.new_camera_23.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_camera_23.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_camera_23.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_camera_23.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Arrays;
import java.util.List;

/**
 * Hosts the four tabs, switched by the bottom bar, and the camera entry.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Kept in the same order as tabs; showTab walks both with one index, so the two lists must
     * stay the same length.
     */
    private List<Fragment> fragments;
    private List<View> tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        fragments = Arrays.asList(OneMainFragment.newInstance(), TwoMainFragment.newInstance(),
                ThreeMainFragment.newInstance(), MyMainFragment.newInstance());
        tabs = Arrays.asList(binding.tabHome, binding.tabTwo, binding.tabThree, binding.tabMy);
        // All four stay added and are shown or hidden, so their result launchers stay registered.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_content, fragment);
        }
        // commitNow finishes the adds before showTab's transaction runs, and that transaction can
        // only show or hide fragments that are already added.
        transaction.commitNow();
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            tabs.get(i).setSelected(i == index);
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitNow();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_camera) {
            skipAct(CameraActivity.class);
        } else if (tabs.contains(v)) {
            showTab(tabs.indexOf(v));
        }
    }
}
