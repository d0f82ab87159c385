/*
 * Holds integer view-id constants for this package; the private constructor blocks creating
 * instances.
 */
package com.gyf.immersionbar;

public final class R$id {
   public static final int action_bar_container = 2131361849;
   public static final int immersion_fits_layout_overlap = 2131362127;
   public static final int immersion_navigation_bar_view = 2131362128;
   public static final int immersion_status_bar_view = 2131362129;

   private R$id() {
   }
}
