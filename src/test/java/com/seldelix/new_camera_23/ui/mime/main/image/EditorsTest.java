/*
 * Drives the picture editors with native graphics, so the pixels of shown and saved bitmaps can be
 * checked. A picture reaches an editor in one of two ways. fromHome seeds the media store, walks
 * the picker and opens the intent the main screen started for a result. direct writes a JPEG to
 * the cache and passes its path under the given extra key. save confirms the title-bar dialog,
 * expects the editor to finish with RESULT_OK and decodes the file named in the result. step and
 * settle poll the identity of the shown bitmap, because edits arrive asynchronously and each one
 * yields a new bitmap object.
 */
package com.seldelix.new_camera_23.ui.mime.main.image;

import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static com.seldelix.new_camera_23.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.ui.mime.main.MainActivity;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsTest {

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T fromHome(int entry, int... picks) throws Exception {
        MainActivity main = mainActivity();
        pickFromHome(main, entry, picks);
        // The picker result reaches the main screen asynchronously, so the test waits until the
        // main screen starts the editor for a result.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        return open(shadowOf(main).getNextStartedActivityForResult().intent);
    }

    private static <T extends Activity> T direct(Class<T> type, String key) throws Exception {
        // Defaults to a 60 by 40 picture, the same size addPicture uses, so pixel (30, 20) is the
        // centre on both paths.
        return direct(type, key, 60, 40);
    }

    private static <T extends Activity> T direct(Class<T> type, String key, int width, int height) throws Exception {
        File f = new File(app().getCacheDir(), "p.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            solid(Color.RED, width, height).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Every call writes the same cache file, p.jpg, so each call overwrites the previous
        // picture.
        return Robolectric.buildActivity(type, new Intent(app(), type).putExtra(key, f.getPath())).setup().get();
    }

    private static Bitmap shown(Activity a, int id) {
        return shown(a.findViewById(id));
    }

    private static Bitmap shown(ImageView v) {
        Drawable d = v.getDrawable();
        // Returns null when there is no drawable or the drawable is not a bitmap, which the waits
        // treat as not loaded yet.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    private static void confirm(Activity a, int button) {
        click(a, R.id.tv_title_right);
        // The dialog is the latest one shown, the one opened by the title-bar tap. The button
        // click is idled so its work finishes before any checks run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private static Bitmap save(Activity a) {
        confirm(a, DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        // The saved file's path comes back as the "image" extra of the result intent.
        return BitmapFactory.decodeFile(shadowOf(a).getResultIntent().getStringExtra("image"));
    }

    private static void tap(RecyclerView rv, int position) {
        // Uses the bound view holder, so the position must already be laid out.
        assertTrue(rv.findViewHolderForAdapterPosition(position).itemView.performClick());
        idle();
    }

    private static boolean near(int c, int d) {
        // A summed channel difference below 40 counts as the same colour, which tolerates JPEG and
        // filter rounding. For example, (250, 5, 3) is near red because 5 + 5 + 3 = 13.
        return Math.abs(Color.red(c) - Color.red(d)) + Math.abs(Color.green(c) - Color.green(d))
                + Math.abs(Color.blue(c) - Color.blue(d)) < 40;
    }

    private static boolean has(Bitmap b, int color) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return Arrays.stream(px).anyMatch(p -> near(p, color));
    }

    private static boolean grey(int c) {
        // Grey means red is within 8 of both green and blue; pure red, (255, 0, 0), fails this
        // test.
        return Math.abs(Color.red(c) - Color.green(c)) < 8 && Math.abs(Color.red(c) - Color.blue(c)) < 8;
    }

    @Test
    public void jigsawJoinsPicturesInSelectionOrder() throws Exception {
        addPicture("red.jpg", Color.RED);
        // Giving blue.jpg older dates places it after red.jpg in the grid, so picking positions 1
        // then 0 selects blue first and red second.
        ContentValues older = new ContentValues();
        older.put(MediaStore.Images.Media.DATE_ADDED, 1000);
        older.put(MediaStore.Images.Media.DATE_MODIFIED, 1000);
        app().getContentResolver().update(addPicture("blue.jpg", Color.BLUE), older, null, null);
        LayoutJigsawActivity a = fromHome(R.id.ic_pt, 1, 0);
        waitFor(() -> shown(a, R.id.iv_jigsaw) != null);
        Bitmap saved = save(a);
        // Pixels (240, 240) and (720, 240) lie in the left and right halves of the joined picture,
        // so blue on the left and red on the right shows that selection order decides placement.
        assertTrue(near(saved.getPixel(240, 240), Color.BLUE));
        assertTrue(near(saved.getPixel(720, 240), Color.RED));
    }

    @Test
    public void filterStripPreviewsEachFilterAndTheTappedOneIsSaved() throws Exception {
        addPicture("a.jpg", Color.RED);
        PictureFilterActivity a = fromHome(R.id.ic_lj, 0);
        String[] names = a.getResources().getStringArray(R.array.filters);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == names.length && shown(a, R.id.iv_img) != null);
        for (int i = 0; i < names.length; i++) {
            // Holders are created and bound directly for every index, so filters scrolled off
            // screen are checked as well.
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(h, i);
            assertEquals(names[i], ((TextView) h.itemView.findViewById(R.id.tv_filter_name)).getText());
            // Only the entry whose name matches that string may produce a grey preview; every
            // other filter must keep colour.
            assertEquals(names[i].equals("黑白"), grey(shown(h.itemView.findViewById(R.id.iv_filter)).getPixel(5, 5)));
        }
        assertTrue(near(shown(a, R.id.iv_img).getPixel(30, 20), Color.RED));
        // The filter's index in the strip is found by name, so reordering the array does not break
        // the test.
        tap(rv, Arrays.asList(names).indexOf("黑白"));
        waitFor(() -> grey(shown(a, R.id.iv_img).getPixel(30, 20)));
        assertTrue(grey(save(a).getPixel(30, 20)));
    }

    @Test
    public void twoTappedStickersAreSavedOverThePicture() throws Exception {
        addPicture("a.jpg", Color.RED);
        ImageTieZhiActivity a = fromHome(R.id.ic_tz, 0);
        waitFor(() -> shown(a, R.id.iv_img) != null);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Stickers at positions 2 and 3 must both be added, and the saved image must then contain
        // their colours alongside the red picture.
        tap(rv, 2);
        tap(rv, 3);
        assertEquals(2, ((StickerView) a.findViewById(R.id.stickers_layout)).getStickerCount());
        Bitmap saved = save(a);
        assertTrue(has(saved, Color.RED));
        assertTrue(has(saved, Color.rgb(0, 150, 136)));
        assertTrue(has(saved, Color.rgb(63, 81, 181)));
    }

    @Test
    public void raisingBrightnessBrightensTheSavedPicture() throws Exception {
        addPicture("a.jpg", Color.RED);
        ImageBeautyActivity a = fromHome(R.id.ic_tj, 0);
        assertTrue(((RadioButton) a.findViewById(R.id.radiobutton_one)).isChecked());
        // seek waits for a new bitmap after moving the bar. A value of 220 on the first option
        // must raise red's brightness of 255 by more than 100.
        seek(a, 220);
        assertTrue(brightness(save(a).getPixel(30, 20)) > brightness(Color.RED) + 100);
    }

    @Test
    public void quickDragsKeepTheLastValue() throws Exception {
        shadowOf(app()).grantPermissions(STORAGE);
        ImageBeautyActivity a = direct(ImageBeautyActivity.class, ImageBeautyActivity.INTENT_KEY_IMG_PATH, 400, 400);
        SeekBar bar = a.findViewById(R.id.seekbar);
        // Each round sets the bar 100 times, alternating between 0 and 255, and ends on 255
        // because the last index, 99, is odd. Switching away and back must then restore 255 rather
        // than an earlier value.
        for (int round = 0; round < 5; round++) {
            for (int i = 0; i < 100; i++) {
                bar.setProgress(i % 2 == 0 ? 0 : 255);
            }
            a.findViewById(R.id.radiobutton_two).performClick();
            // settle waits out the renders still running from the drag before the option is
            // switched back.
            settle(a);
            a.findViewById(R.id.radiobutton_one).performClick();
            assertEquals(255, bar.getProgress());
        }
        settle(a);
        // A value of 255 must lift red's brightness by more than 150 both on screen and in the
        // saved file, so no stale render from the drag can win.
        assertTrue(brightness(shown(a, R.id.iv_img_edit).getPixel(30, 20)) > brightness(Color.RED) + 150);
        assertTrue(brightness(save(a).getPixel(30, 20)) > brightness(Color.RED) + 150);
    }

    /** Waits until the shown picture has stayed the same for half a second. */
    private static void settle(Activity a) throws InterruptedException {
        Bitmap last;
        // Compares bitmap identity, not pixels: a new object appearing within half a second means
        // another render has arrived.
        do {
            last = shown(a, R.id.iv_img_edit);
            Thread.sleep(500);
            idle();
        } while (shown(a, R.id.iv_img_edit) != last);
    }

    private static void step(Activity a, Runnable action) {
        Bitmap before = shown(a, R.id.iv_img_edit);
        action.run();
        // Waits for a different bitmap object, so the action must cause a re-render or the wait
        // fails.
        waitFor(() -> shown(a, R.id.iv_img_edit) != before);
    }

    private static void seek(Activity a, int progress) {
        step(a, () -> ((SeekBar) a.findViewById(R.id.seekbar)).setProgress(progress));
    }

    @Test
    public void radioButtonsMoveTheBarToTheirOwnValues() throws Exception {
        ImageBeautyActivity a = direct(ImageBeautyActivity.class, ImageBeautyActivity.INTENT_KEY_IMG_PATH);
        SeekBar bar = a.findViewById(R.id.seekbar);
        int[] ids = {R.id.radiobutton_one, R.id.radiobutton_two, R.id.radiobutton_three};
        // Each option starts at the middle value, 127, is then set to its own value, and clicking
        // it again later must restore that value.
        int[] values = {200, 50, 30};
        for (int i = 0; i < 3; i++) {
            int id = ids[i];
            // The first option is already selected at the start, so clicking it would produce no
            // new bitmap and step would time out.
            if (i > 0) step(a, () -> a.findViewById(id).performClick());
            assertEquals(127, bar.getProgress());
            seek(a, values[i]);
        }
        for (int i = 0; i < 3; i++) {
            int id = ids[i];
            step(a, () -> a.findViewById(id).performClick());
            assertEquals(values[i], bar.getProgress());
        }
    }

    @Test
    public void deniedStoragePermissionOpensNoPicker() throws Exception {
        MainActivity main = mainActivity();
        shadowOf(app()).denyPermissions(STORAGE);
        // The two seconds match pickFromHome, so the picker's click guard lets the tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(main, R.id.ic_tz);
        // The dialog's positive button leads to a permission request, which the test then answers
        // by hand with PERMISSION_DENIED for every requested permission.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest r = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[r.requestedPermissions.length];
        Arrays.fill(denied, PERMISSION_DENIED);
        main.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, denied);
        idle();
        click(main, R.id.ic_pt);
        // For the second entry the dialog is declined instead, so no request is made at all.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Every started intent is drained, and only intents without a component are allowed, so no
        // app screen such as the picker or an editor was opened.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull(i.getComponent());
        }
    }

    @Test
    public void cancellingTheConfirmDialogSavesNothing() throws Exception {
        shadowOf(app()).grantPermissions(STORAGE);
        // The folder where the saved pictures land; its listing must be the same before and after
        // each cancel.
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/dearxy");
        Activity[] editors = {direct(ImageBeautyActivity.class, ImageBeautyActivity.INTENT_KEY_IMG_PATH),
                direct(ImageTieZhiActivity.class, "path"), direct(PictureFilterActivity.class, "path")};
        // The filter editor's picture is awaited before any dialog is used.
        waitFor(() -> shown(editors[2], R.id.iv_img) != null);
        for (Activity a : editors) {
            String[] before = dir.list();
            confirm(a, DialogInterface.BUTTON_NEGATIVE);
            // Cancelling must keep the editor open.
            assertFalse(a.isFinishing());
            assertArrayEquals(before, dir.list());
        }
    }
}
