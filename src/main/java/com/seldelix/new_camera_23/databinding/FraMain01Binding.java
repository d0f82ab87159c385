/*
 * Holds the first main fragment's views, a FrameLayout and five text views, plus one click
 * listener for those five text views.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FraMain01Binding extends AppBinding {
    public final FrameLayout container5;
    public final TextView icSymj;
    public final TextView icPt;
    public final TextView icLj;
    public final TextView icTz;
    public final TextView icTj;

    /**
     * Null until setOnClickListener runs; returned unchanged by the getter.
     */
    protected View.OnClickListener mOnClickListener;

    /**
     * The five TextView parameters share a type, so their order alone decides which field each
     * view is stored in.
     */
    protected FraMain01Binding(Object bindingComponent, View root, FrameLayout container5, TextView icSymj, TextView icPt, TextView icLj, TextView icTz, TextView icTj) {
        super(bindingComponent, root);
        this.container5 = container5;
        this.icSymj = icSymj;
        this.icPt = icPt;
        this.icLj = icLj;
        this.icTz = icTz;
        this.icTj = icTj;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
