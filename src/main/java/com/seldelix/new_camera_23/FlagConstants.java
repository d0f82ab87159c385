/*
 * Exposes one shared boxed Boolean constant, alwaysTrue, set to true.
 */
package com.seldelix.new_camera_23;

public final class FlagConstants {

    public static final java.lang.Boolean alwaysTrue = true;
}
