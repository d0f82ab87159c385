/*
 * Binding for a layout with no named views or variables; it holds only the root.
 */
package com.seldelix.new_camera_23.databinding;

import android.view.View;

public abstract class ActivityLauncherBinding extends AppBinding {
    protected ActivityLauncherBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
