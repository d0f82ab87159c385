/*
 * Looks up the My fragment's views by id, wires one click listener to six of them, and shows the
 * cache-size text as soon as it is set.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyhz.ytxj.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.st_gxh),
                root.findViewById(R.id.ll_mine_clear),
                root.findViewById(R.id.tv_cache_size),
                root.findViewById(R.id.ll_yinsi_setting),
                root.findViewById(R.id.ll_mine_message),
                root.findViewById(R.id.ll_mine_tiaokuan),
                root.findViewById(R.id.ll_mine_yinsi),
                root.findViewById(R.id.ll_mine_about_us));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // stGxh and tvCacheSize are left out, so the Switch gets no click listener here. The
        // shared listener has to branch on the clicked view.
        setClickListener(onClickListener, llMineClear, llYinsiSetting, llMineMessage, llMineTiaokuan, llMineYinsi, llMineAboutUs);
    }

    @Override
    public void setTotalCacheSize(String totalCacheSize) {
        mTotalCacheSize = totalCacheSize;
        // Shown at once, since AppBinding keeps nothing pending. A null value leaves the text
        // empty.
        tvCacheSize.setText(totalCacheSize);
    }
}
