/*
 * Holds the My fragment's views: a Switch, a LinearLayout, a cache-size TextView and five more
 * text views. It keeps a click listener and a cache-size string for subclasses to apply. Each
 * getter returns what its setter last stored, and null before that.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public abstract class FraMainMyBinding extends AppBinding {
    public final Switch stGxh;
    public final LinearLayout llMineClear;
    public final TextView tvCacheSize;
    public final TextView llYinsiSetting;
    public final TextView llMineMessage;
    public final TextView llMineTiaokuan;
    public final TextView llMineYinsi;
    public final TextView llMineAboutUs;

    protected View.OnClickListener mOnClickListener;
    /**
     * Holds the text last shown in tvCacheSize. The setter writes both together, so they match as
     * long as nothing else sets that view's text.
     */
    protected String mTotalCacheSize;

    /**
     * Several TextView parameters in a row share a type, so their order decides which id ends up
     * in each field.
     */
    protected FraMainMyBinding(Object bindingComponent, View root, Switch stGxh, LinearLayout llMineClear, TextView tvCacheSize, TextView llYinsiSetting, TextView llMineMessage, TextView llMineTiaokuan, TextView llMineYinsi, TextView llMineAboutUs) {
        super(bindingComponent, root);
        this.stGxh = stGxh;
        this.llMineClear = llMineClear;
        this.tvCacheSize = tvCacheSize;
        this.llYinsiSetting = llYinsiSetting;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llMineAboutUs = llMineAboutUs;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setTotalCacheSize(String totalCacheSize);

    public String getTotalCacheSize() {
        return mTotalCacheSize;
    }
}
