/*
 * Holds the two views of one tip row, the picture and the title, as final fields that the
 * constructor sets once; subclasses supply the views already looked up.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class RecItemTeachBinding extends AppBinding {
    public final ImageView ivTeach;
    public final TextView tvTeachTitle;

    protected RecItemTeachBinding(Object bindingComponent, View root, ImageView ivTeach, TextView tvTeachTitle) {
        super(bindingComponent, root);
        this.ivTeach = ivTeach;
        this.tvTeachTitle = tvTeachTitle;
    }
}
