/*
 * Checks the mine tab. The switch setting must survive into a fresh main screen, the cache-size
 * label must reflect the files in the cache directory, clearing must empty that directory, and
 * each row must open its page with the expected extras. myTab builds a new main screen and clicks
 * the tab each time, so any state seen across two calls can only come from something stored
 * outside the activity. text flattens a view tree into newline-separated strings for content
 * checks.
 */
package com.seldelix.new_camera_23.ui.mime.main.fra;

import static com.seldelix.new_camera_23.TestSupport.app;
import static com.seldelix.new_camera_23.TestSupport.click;
import static com.seldelix.new_camera_23.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    private static ActivityController<MainActivity> myTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.tab_my);
        return main;
    }

    private static String text(View v) {
        // Each TextView contributes its text and a newline, then the children are visited depth
        // first, so every label becomes its own line in the joined result.
        String s = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += text(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    @Test
    public void switchSettingIsKept() {
        Switch st = myTab().get().findViewById(R.id.st_gxh);
        // The switch starts checked in a fresh app. One click turns it off, and a second main
        // screen must read it back as off.
        assertTrue(st.isChecked());
        st.performClick();
        assertFalse(((Switch) myTab().get().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        ActivityController<MainActivity> main = myTab();
        Files.write(new File(app().getCacheDir(), "c.bin").toPath(), new byte[2048]);
        // Pausing and resuming makes the tab recompute the size after the file has been written.
        main.pause().resume();
        TextView size = main.get().findViewById(R.id.tv_cache_size);
        // 2048 bytes shows as 2.0K, while an empty cache shows as 0.0M, so the unit changes with
        // the size.
        assertEquals("2.0K", size.getText().toString());
        click(main.get(), R.id.ll_mine_clear);
        assertEquals("0.0M", size.getText().toString());
        assertEquals(0, app().getCacheDir().list().length);
        assertEquals("已经清理干净了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheirPages() {
        MainActivity main = myTab().get();
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
        int[] rows = {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan};
        Class<?>[] pages = {FeedbackActivity.class, AboutActivity.class,
                UserPrivacyOrAgreementActivity.class, UserPrivacyOrAgreementActivity.class};
        String names = "replayAppName=友甜相机, replayCompanyName=示例工作室, ";
        String[] extras = {"{}", "{}",
                "{app_privacy=file:///android_asset/privacy.html, channelType=official, " + names + "type=privacy}",
                "{app_terms=file:///android_asset/terms.html, " + names + "type=agreement}"};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent intent = shadowOf(main).peekNextStartedActivity();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            // Extras are compared as the toString of a key-sorted TreeMap, so the keys appear
            // alphabetically whatever order the bundle holds them in.
            TreeMap<String, Object> map = new TreeMap<>();
            Bundle b = intent.getExtras();
            // A null bundle is treated as having no keys, which prints as {}, the value expected
            // for the first two rows.
            for (String key : b == null ? new String[0] : b.keySet().toArray(new String[0])) {
                map.put(key, b.get(key));
            }
            assertEquals(extras[i], map.toString());
            // next consumes the intent peeked above, so the following row's click is the next one
            // recorded.
            Activity page = next(main);
            if (i == 3) {
                // Only the terms page is read back, to check that the name extras appear in its
                // displayed text.
                String shown = text(page.findViewById(android.R.id.content));
                assertTrue(shown, shown.contains("友甜相机用户协议\n") && shown.contains("本应用由示例工作室提供"));
            }
        }
    }
}
