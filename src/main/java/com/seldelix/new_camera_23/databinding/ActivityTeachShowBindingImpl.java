/*
 * Binds the teach show layout by id and forwards clicks to the included title bar.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class ActivityTeachShowBindingImpl extends ActivityTeachShowBinding {
    public ActivityTeachShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                bind(root, R.id.include2),
                root.findViewById(R.id.teach_title),
                root.findViewById(R.id.container_layout),
                root.findViewById(R.id.container5));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Only the title bar's back view ends up with the listener. teachTitle gets no listener,
        // and this binding never sets its text.
        include2.setOnClickListener(onClickListener);
    }
}
