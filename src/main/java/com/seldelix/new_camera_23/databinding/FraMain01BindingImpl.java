/*
 * Looks up the fragment's views by id and gives the five text views one shared click listener.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class FraMain01BindingImpl extends FraMain01Binding {
    public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.container5),
                root.findViewById(R.id.ic_symj),
                root.findViewById(R.id.ic_pt),
                root.findViewById(R.id.ic_lj),
                root.findViewById(R.id.ic_tz),
                root.findViewById(R.id.ic_tj));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // container5 gets no listener. The shared listener has to branch on the clicked view, and
        // passing null clears it from all five.
        setClickListener(onClickListener, icSymj, icPt, icLj, icTz, icTj);
    }
}
