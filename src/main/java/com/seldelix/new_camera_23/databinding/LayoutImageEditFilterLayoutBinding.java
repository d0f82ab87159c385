/*
 * Binding for the included filter layout. It holds only its RecyclerView and no variables, so
 * nothing is kept beyond the view lookup.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutImageEditFilterLayoutBinding extends AppBinding {
    public final RecyclerView rv;

    protected LayoutImageEditFilterLayoutBinding(Object bindingComponent, View root, RecyclerView rv) {
        super(bindingComponent, root);
        this.rv = rv;
    }
}
