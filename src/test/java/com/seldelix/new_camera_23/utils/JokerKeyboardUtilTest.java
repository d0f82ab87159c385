/*
 * Robolectric tests of JokerKeyboardUtil. After hideSoftInput, a tap still focuses the EditText
 * but leaves the soft keyboard hidden and the input type unchanged; after showSoftInput on a
 * focused field, the keyboard shows. JUnit makes a new instance for each test, so each test gets
 * its own activity and EditText from the field initialisers. Keyboard state is read from the
 * shadow InputMethodManager.
 */
package com.seldelix.new_camera_23.utils;

import static com.seldelix.new_camera_23.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JokerKeyboardUtilTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EditText edit = new EditText(activity);

    /**
     * Reads Robolectric's shadow of the input method manager, which records show and hide requests
     * rather than drawing a keyboard.
     */
    private boolean keyboardShown() {
        return shadowOf((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    @Test
    public void hideSoftInputKeepsTapFromShowingKeyboard() {
        activity.setContentView(edit);
        idle();
        // Recorded before hideSoftInput so the last assertion fails if the keyboard is kept away
        // by changing the field's input type.
        int type = edit.getInputType();
        JokerKeyboardUtil.hideSoftInput(edit);
        // A down at (5, 5) and an up 10 ms later at the same point make a tap, the gesture that
        // normally focuses an EditText and asks for the keyboard.
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(edit.isFocused());
        assertFalse(keyboardShown());
        assertEquals(type, edit.getInputType());
    }

    @Test
    public void showSoftInputShowsKeyboard() {
        activity.setContentView(edit);
        // The input method only shows for a focused view, so a failed focus request fails the test
        // here rather than at the last assertion.
        assertTrue(edit.requestFocus());
        JokerKeyboardUtil.showSoftInput(edit);
        assertTrue(keyboardShown());
    }
}
