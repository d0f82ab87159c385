/*
 * Binds the beauty-edit layout by id and hands each listener to its views: the click listener to
 * the included title bar, and one checked-change listener to all six radio buttons.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class ActivityImageBeautyBindingImpl extends ActivityImageBeautyBinding {
    public ActivityImageBeautyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // bind() returns the included layout's own binding, while the other ids are plain views.
        // The order must match the parent constructor's parameters.
        super(bindingComponent, root,
                bind(root, R.id.include_title),
                root.findViewById(R.id.iv_img_edit),
                root.findViewById(R.id.seekbar),
                root.findViewById(R.id.radiobutton_one),
                root.findViewById(R.id.radiobutton_two),
                root.findViewById(R.id.radiobutton_three),
                root.findViewById(R.id.radiobutton_four),
                root.findViewById(R.id.radiobutton_five),
                root.findViewById(R.id.radiobutton_six));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        includeTitle.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
        // The same listener goes to all six buttons, so it must use the button it is passed to
        // tell which one changed. Passing null clears it from all six.
        radiobuttonOne.setOnCheckedChangeListener(onCheckedChangeListener);
        radiobuttonTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        radiobuttonThree.setOnCheckedChangeListener(onCheckedChangeListener);
        radiobuttonFour.setOnCheckedChangeListener(onCheckedChangeListener);
        radiobuttonFive.setOnCheckedChangeListener(onCheckedChangeListener);
        radiobuttonSix.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void setCheckedIndex(int checkedIndex) {
        // Only stored: no radio button is checked or unchecked here, and the seek bar is
        // untouched, so the views and this value agree only if other code keeps them in step.
        mCheckedIndex = checkedIndex;
    }
}
