/*
 * Third main tab: inflates fra_main_03 and sends layout clicks to onClickCallback, whose switch
 * has no cases, so every click is ignored and initView sets nothing up.
 */
package com.seldelix.new_camera_23.ui.mime.main.fra;

import android.view.View;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.databinding.FraMain03Binding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onClickCallback(View v) {
        // No view id is matched here, so each click returns with no effect.
        switch (v.getId()){


        }

    }
}
