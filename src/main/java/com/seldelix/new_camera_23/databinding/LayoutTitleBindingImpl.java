/*
 * Concrete title-bar binding. The constructor finds the back icon, the title and the right-hand
 * text in the root view by id and hands them to the superclass. Each setter stores its value in
 * the field and pushes it straight into the views.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {
    public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_title_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_title_right));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        setClickListener(onClickListener, ivTitleBack, tvTitleRight);
    }

    @Override
    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
        tvTitle.setText(titleStr);
    }
}
