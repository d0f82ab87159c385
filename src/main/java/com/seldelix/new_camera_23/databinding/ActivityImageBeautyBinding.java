/*
 * Holds the beauty-edit screen's views: an included title bar, an image, a seek bar and six radio
 * buttons. It keeps three values for subclasses to apply: a click listener, one checked-change
 * listener for the buttons, and an int index. Each getter returns what its setter last stored,
 * which is null, or 0 for the index, before the first call.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

public abstract class ActivityImageBeautyBinding extends AppBinding {
    public final LayoutTitleBinding includeTitle;
    public final ImageView ivImgEdit;
    public final SeekBar seekbar;
    public final RadioButton radiobuttonOne;
    public final RadioButton radiobuttonTwo;
    public final RadioButton radiobuttonThree;
    public final RadioButton radiobuttonFour;
    public final RadioButton radiobuttonFive;
    public final RadioButton radiobuttonSix;

    protected View.OnClickListener mOnClickListener;
    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Starts at 0 by Java's default. Any int is stored as given, and nothing in this class ties it
     * to a particular button.
     */
    protected int mCheckedIndex;

    /**
     * The six RadioButton parameters share one type, so their position alone decides which field
     * each view lands in.
     */
    protected ActivityImageBeautyBinding(Object bindingComponent, View root, LayoutTitleBinding includeTitle, ImageView ivImgEdit, SeekBar seekbar, RadioButton radiobuttonOne, RadioButton radiobuttonTwo, RadioButton radiobuttonThree, RadioButton radiobuttonFour, RadioButton radiobuttonFive, RadioButton radiobuttonSix) {
        super(bindingComponent, root);
        this.includeTitle = includeTitle;
        this.ivImgEdit = ivImgEdit;
        this.seekbar = seekbar;
        this.radiobuttonOne = radiobuttonOne;
        this.radiobuttonTwo = radiobuttonTwo;
        this.radiobuttonThree = radiobuttonThree;
        this.radiobuttonFour = radiobuttonFour;
        this.radiobuttonFive = radiobuttonFive;
        this.radiobuttonSix = radiobuttonSix;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    /**
     * What the index does is left to the subclass; the one shown only stores it.
     */
    public abstract void setCheckedIndex(int checkedIndex);

    public int getCheckedIndex() {
        return mCheckedIndex;
    }
}
