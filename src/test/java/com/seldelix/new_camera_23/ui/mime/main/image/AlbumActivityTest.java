/*
 * Checks the album grid against the photo folder. The grid must list the files in the reverse of
 * the folder's own order, and a tap must open the full-screen viewer only for .jpg entries. Files
 * are written directly into the folder emptied by CameraActivityTest.emptyAlbum. The .png-named
 * files also hold JPEG data, so only the file name decides the outcome.
 */
package com.seldelix.new_camera_23.ui.mime.main.image;

import static com.seldelix.new_camera_23.TestSupport.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import byc.imagewatcher.ImageWatcher;

import com.gyhz.ytxj.R;
import com.seldelix.new_camera_23.ui.mime.adapter.MediaAdapter;
import com.seldelix.new_camera_23.ui.mime.main.CameraActivityTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    @Test
    public void listsTheFolderReversedAndOpensOnlyJpgFullScreen() throws Exception {
        File dir = CameraActivityTest.emptyAlbum();
        for (String name : new String[] {"a.jpg", "b.png", "c.jpg", "d.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                solid(Color.BLUE, 40, 30).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The expected order is dir.list() reversed, so the check holds whatever order the file
        // system returns.
        List<String> names = new ArrayList<>(Arrays.asList(dir.list()));
        Collections.reverse(names);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.recycleview);
        MediaAdapter adapter = (MediaAdapter) grid.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) shown.add(adapter.getItem(i).getLastPathSegment());
        assertEquals(names, shown);
        // The adapter is filled at setup but the rows are laid out later, so the test waits for
        // all four child views before tapping.
        waitFor(() -> grid.getChildCount() == 4);
        ViewGroup content = album.findViewById(android.R.id.content);
        int png = names.indexOf("b.png"), jpg = names.indexOf("c.jpg");
        assertTrue(grid.getChildAt(png).performClick());
        idle();
        // The .png tap adds nothing, so the content frame still holds only the activity's own
        // layout.
        assertEquals(1, content.getChildCount());
        assertTrue(grid.getChildAt(jpg).performClick());
        idle();
        // The viewer is added as the second child of the content frame and must show the tapped
        // item's URI; its first child then receives the decoded image.
        ImageWatcher watcher = (ImageWatcher) content.getChildAt(1);
        assertEquals(adapter.getItem(jpg), watcher.getDisplayingUri());
        waitFor(() -> ((ImageView) watcher.getChildAt(0)).getDrawable() != null);
    }
}
