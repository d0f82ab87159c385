/*
 * Fixed integer ids for binding variables, 0 through 7. Every shown binding's setVariable returns
 * false, so values are set through the typed setters instead.
 */
package com.seldelix.new_camera_23;

/** Variable ids of the layouts, as DataBinderMapperImpl names them. */
public class BR {
    public static final int _all = 0;
    public static final int OnClickListener = 1;
    public static final int checkedIndex = 2;
    public static final int onCheckedChangeListener = 3;
    public static final int onClickListener = 4;
    public static final int titleRight = 5;
    public static final int titleStr = 6;
    public static final int totalCacheSize = 7;
}
