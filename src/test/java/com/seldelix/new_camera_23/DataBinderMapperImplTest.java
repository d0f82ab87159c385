/*
 * Checks the generated layout-to-binding mapping against a fixed list of layouts. Each layout must
 * inflate into the binding class whose name follows from the layout's name. The mapper must reject
 * a wrong root tag with an exact message and return null for a layout it does not map.
 */
package com.seldelix.new_camera_23;

import static com.seldelix.new_camera_23.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.gyhz.ytxj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Every layout expected to have a binding; a layout left off this list goes untested.
     */
    private static final int[] LAYOUTS = {R.layout.activity_album, R.layout.activity_camera,
            R.layout.activity_image_beauty, R.layout.activity_image_tie_zhi, R.layout.activity_launcher,
            R.layout.activity_layout_jigsaw, R.layout.activity_main, R.layout.activity_picture_filter,
            R.layout.activity_teach_list, R.layout.activity_teach_show, R.layout.fra_main_01,
            R.layout.fra_main_02, R.layout.fra_main_03, R.layout.fra_main_my,
            R.layout.layout_image_edit_filter_layout, R.layout.layout_image_edit_sticker_layout,
            R.layout.layout_title, R.layout.layout_title2, R.layout.rec_item_teach};
    private final LayoutInflater inflater = LayoutInflater.from(app());
    private final FrameLayout parent = new FrameLayout(app());
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutInflatesIntoItsBinding() {
        for (int id : LAYOUTS) {
            // Capitalises each underscore-separated part. For example, layout_title gives
            // LayoutTitle and the expected class LayoutTitleBindingImpl.
            String name = "";
            for (String part : app().getResources().getResourceEntryName(id).split("_")) {
                name += Character.toUpperCase(part.charAt(0)) + part.substring(1);
            }
            assertEquals(name + "BindingImpl",
                    DataBindingUtil.inflate(inflater, id, parent, false).getClass().getSimpleName());
        }
    }

    @Test
    public void unknownLayoutOrWrongTag() {
        // item_media stands for a layout the mapper has no entry for, so the answer must be null.
        assertNull(mapper.getDataBinder(null, new View(app()), R.layout.item_media));
        for (int id : LAYOUTS) {
            View root = inflater.inflate(id, parent, false);
            // Uses a tag that no layout in the list carries, so each lookup fails the tag check
            // and names its own layout in the message.
            root.setTag("layout/x_0");
            assertEquals("The tag for " + app().getResources().getResourceEntryName(id)
                    + " is invalid. Received: layout/x_0", assertThrows(IllegalArgumentException.class,
                    () -> mapper.getDataBinder(null, root, id)).getMessage());
        }
    }
}
