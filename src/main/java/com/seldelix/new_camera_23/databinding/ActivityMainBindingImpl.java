/*
 * Looks up the main layout's views by id and gives all five text views one shared click listener.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.fl_content),
                root.findViewById(R.id.tab_home),
                root.findViewById(R.id.tab_two),
                root.findViewById(R.id.tv_camera),
                root.findViewById(R.id.tab_three),
                root.findViewById(R.id.tab_my));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // The listener is shared, so it has to branch on the clicked view. flContent gets none,
        // and passing null clears it from all five.
        setClickListener(onClickListener, tabHome, tabTwo, tvCamera, tabThree, tabMy);
    }
}
