/*
 * Looks up the camera layout's views by id and gives the back, shutter and album views one shared
 * click listener.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ids follow the parameter order. The result type of findViewById is inferred from each
        // parameter, so a view of another class fails with ClassCastException here.
        super(bindingComponent, root,
                root.findViewById(R.id.surface_view),
                root.findViewById(R.id.tv_back),
                root.findViewById(R.id.tv_shutter),
                root.findViewById(R.id.tv_album));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // The listener is shared, so it has to branch on the clicked view. The surface view gets
        // none.
        setClickListener(onClickListener, tvBack, tvShutter, tvAlbum);
    }
}
