/*
 * Helpers shared by the Robolectric tests: they drive the main looper, build the activity a screen
 * last started, put one-colour JPEGs into the media store and walk the picture picker from a home
 * entry. idle and waitFor advance the shadow main looper, and waitFor also sleeps in real time so
 * background threads can finish. pickFromHome chains the rest: it grants STORAGE, resets the
 * picker's click guard, clicks the entry, builds the picker with next, waits for its grid, then
 * ticks the given positions and confirms. Pictures must be added with addPicture before
 * pickFromHome so that the grid lists them.
 */
package com.seldelix.new_camera_23;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.seldelix.new_camera_23.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: idling, the next screen, pictures in the media store, the picker. */
public final class TestSupport {
    /**
     * The three storage permissions that the picker flows grant or deny together;
     * READ_MEDIA_IMAGES covers the newer platform levels where the two older permissions no longer
     * grant image access.
     */
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES};

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    public static void idle() {
        // Runs only the tasks that are already due; delayed tasks stay queued until looper time is
        // advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and lets background threads work) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 1500 rounds of 10 ms looper time plus 10 ms of real sleep, so roughly 15 seconds
        // of wall time before the final assertion fails. The condition is checked before each
        // round, so a condition that already holds costs nothing.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Builds the activity that `from` started last, as Android would start it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity consumes the recorded intent, so a second call sees the one
        // started after it. If nothing was started, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create, resume and visible, so the returned screen is
            // fully laid out.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static MainActivity mainActivity() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void click(Activity activity, int id) {
        // Fails when the view has no click listener, because performClick then returns false; idle
        // afterwards delivers whatever the click posted.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    public static Bitmap solid(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A JPEG of one colour in the media store, as a gallery picture the picker lists. */
    public static Uri addPicture(String name, int color) throws Exception {
        ContentResolver resolver = app().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Size, dimensions, bucket and dates are set explicitly, and the stated 60 by 40 matches
        // the bitmap written below. Dates are in seconds, hence the division by 1000; the jigsaw
        // test later overwrites them to change the order of pictures.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/test");
        values.put(MediaStore.Images.Media.SIZE, 2000);
        values.put(MediaStore.Images.Media.WIDTH, 60);
        values.put(MediaStore.Images.Media.HEIGHT, 40);
        values.put(MediaStore.Images.Media.BUCKET_ID, 1);
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The row is inserted first to obtain a URI, and the JPEG bytes are then written through
        // it.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            solid(color, 60, 40).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ContentValues type = new ContentValues();
        // MEDIA_TYPE is set in a separate update after the bytes exist; 1 is the MediaStore value
        // for images.
        type.put(MediaStore.Files.FileColumns.MEDIA_TYPE, 1);
        resolver.update(uri, type, null, null);
        return uri;
    }

    /** Taps a home entry of the main screen, then picks the gallery's pictures at these positions. */
    public static void pickFromHome(MainActivity main, int entryId, int... positions) {
        shadowOf(app()).grantPermissions(STORAGE);
        // The picker's double-click guard keeps its last click time across tests, while the clock restarts.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Advancing the clock two seconds past the reset time lets the first tap through the
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(main, entryId);
        PictureSelectorSupporterActivity picker = next(main);
        ViewGroup grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // The grid fills from a background query, so it is polled rather than idled once.
        waitFor(() -> grid.getChildCount() > 0);
        for (int position : positions) {
            // Positions are grid child indices in list order, and the order of ticking is the
            // selection order that the next screen receives.
            grid.getChildAt(position).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
            idle();
        }
        View complete = picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select);
        complete.performClick();
        idle();
    }

    public static int brightness(int color) {
        // Sum of the three channels, from 0 to 765. Pure red gives 255, so tests compare against
        // brightness(Color.RED) plus a margin.
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }

    private TestSupport() {
    }
}
