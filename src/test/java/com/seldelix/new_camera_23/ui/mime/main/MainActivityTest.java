/*
 * Checks the launch path and the bottom tabs. The launcher must wait its full display time before
 * it starts the main screen, and each tab must show exactly its own fragment out of four.
 * assertShown walks the fragment manager, so it relies on all four tab fragments being added
 * together and switched by visibility.
 */
package com.seldelix.new_camera_23.ui.mime.main;

import static com.seldelix.new_camera_23.TestSupport.app;
import static com.seldelix.new_camera_23.TestSupport.click;
import static com.seldelix.new_camera_23.TestSupport.mainActivity;
import static com.seldelix.new_camera_23.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_camera_23.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_camera_23.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_camera_23.ui.mime.main.fra.TwoMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final Class<?>[] TABS = {OneMainFragment.class, TwoMainFragment.class,
            ThreeMainFragment.class, MyMainFragment.class};

    private static void assertShown(MainActivity main, Class<?> shown) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Each fragment must be visible exactly when it is of the expected class, which means
            // one visible and three hidden.
            assertEquals(f.getClass() == shown, f.isVisible());
        }
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void launcherOpensMainOnHomeTab() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // Idles until one millisecond before the display time ends, measured from before setup so
        // that time spent in setup counts. For example, if SHOW_MILLIS were 2000 and setup took 30
        // ms, it would idle 1969 ms.
        looper.idleFor(Duration.ofMillis(start + LauncherActivity.SHOW_MILLIS - 1 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        // 50 more milliseconds carry past the deadline, so the delayed start has run by now.
        looper.idleFor(Duration.ofMillis(50));
        assertTrue(launcher.isFinishing());
        assertShown(next(launcher), OneMainFragment.class);
    }

    @Test
    public void tabsShowTheirFragmentAndCameraOpens() {
        MainActivity main = mainActivity();
        int[] ids = {R.id.tab_home, R.id.tab_two, R.id.tab_three, R.id.tab_my};
        // The order 3, 1, 2, 0 ends on the home tab after coming from another tab, so each click
        // changes the shown fragment instead of re-clicking the current one.
        for (int i : new int[] {3, 1, 2, 0}) {
            click(main, ids[i]);
            assertShown(main, TABS[i]);
        }
        click(main, R.id.tv_camera);
        assertEquals(CameraActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
