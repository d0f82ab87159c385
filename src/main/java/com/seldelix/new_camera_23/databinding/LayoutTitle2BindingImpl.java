/*
 * Looks up the title bar's views and applies values at once: clicks go to the back view, and the
 * title string goes to tvTitle.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class LayoutTitle2BindingImpl extends LayoutTitle2Binding {
    public LayoutTitle2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_title_back),
                root.findViewById(R.id.tv_title));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // tvTitle gets no click listener. Screens that include this bar reach the back view
        // through this call.
        setClickListener(onClickListener, ivTitleBack);
    }

    @Override
    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
        // The text updates immediately, and a null title shows as empty text.
        tvTitle.setText(titleStr);
    }
}
