/*
 * Checks the camera screen end to end on a shadowed Camera. Pressing the shutter must save the
 * given JPEG bytes as one file named with seventeen digits in the photo folder, and the album must
 * then list that file. Device replaces takePicture: it hands the test's jpeg bytes straight to the
 * picture callback and records whether preview was running at that moment. The album test also
 * uses emptyAlbum so that it starts from an empty folder.
 */
package com.seldelix.new_camera_23.ui.mime.main;

import static com.seldelix.new_camera_23.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.SurfaceView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.ui.mime.adapter.MediaAdapter;
import com.seldelix.new_camera_23.ui.mime.main.image.AlbumActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraActivityTest.Device.class)
public class CameraActivityTest {
    /**
     * Set by the test before the shutter is pressed; Device passes these exact bytes to the app,
     * so the saved file can be compared byte for byte.
     */
    static byte[] jpeg;

    @Implements(Camera.class)
    public static class Device extends ShadowCamera {
        static boolean previewing;
        @RealObject Camera real;

        @Implementation
        protected void takePicture(Camera.ShutterCallback s, Camera.PictureCallback raw, Camera.PictureCallback j) {
            // Read before the callback runs, so it reflects the preview state at the moment the
            // shutter fired.
            previewing = isPreviewing();
            j.onPictureTaken(jpeg, real);
        }
    }

    /** The emptied photo folder; PHOTO_PATHS was fixed when its class loaded, so external storage is pointed back at it. */
    public static File emptyAlbum() {
        File dir = new File(CameraActivity.PHOTO_PATHS);
        dir.mkdirs();
        // Files left by earlier tests are deleted so that each test counts only its own.
        for (File f : dir.listFiles()) f.delete();
        // The folder two levels above the photo folder becomes the external storage root, so paths
        // resolved from that root lead back to the same folder.
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().getParentFile().toPath());
        return dir;
    }

    @Test
    public void shutterSavesThePhotoAndTheAlbumListsIt() throws Exception {
        File dir = emptyAlbum();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        solid(Color.RED, 40, 30).compress(Bitmap.CompressFormat.JPEG, 90, out);
        jpeg = out.toByteArray();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = mainActivity();
        click(main, R.id.tv_camera);
        CameraActivity camera = next(main);
        // No real surface is ever created under Robolectric, so the activity's surface callback is
        // invoked directly before the shutter is pressed.
        camera.surfaceCreated(((SurfaceView) camera.findViewById(R.id.surface_view)).getHolder());
        click(camera, R.id.tv_shutter);
        assertTrue(Device.previewing);
        File[] photos = dir.listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().matches("\\d{17}\\.jpg"));
        assertArrayEquals(jpeg, Files.readAllBytes(photos[0].toPath()));
        click(camera, R.id.tv_album);
        AlbumActivity album = next(camera);
        MediaAdapter grid = (MediaAdapter) ((RecyclerView) album.findViewById(R.id.recycleview)).getAdapter();
        assertEquals(1, grid.getItemCount());
        // The album item's URI ends with the same file name, which ties the saved photo to the
        // album entry.
        assertEquals(photos[0].getName(), grid.getItem(0).getLastPathSegment());
    }
}
