/*
 * Maps nineteen of this app's layout resources to their generated data-binding classes.
 * getDataBinder turns a layout resource id into a local index from 1 to 19 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the matching
 * "layout/<name>_0" string and builds that layout's binding. getLayoutId goes the other way, from
 * such a tag back to a resource id, via InnerLayoutIdLookup. convertBrIdToString turns binding
 * variable ids into names via InnerBrLookup, and collectDependencies hands the framework three
 * further mappers. Every table is filled in a static initialiser, so no setup call is needed
 * before use.
 */
package com.seldelix.new_camera_23;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_camera_23.databinding.ActivityAlbumBindingImpl;
import com.seldelix.new_camera_23.databinding.ActivityCameraBindingImpl;
import com.seldelix.new_camera_23.databinding.ActivityImageBeautyBindingImpl;
import com.seldelix.new_camera_23.databinding.ActivityImageTieZhiBindingImpl;
import com.seldelix.new_camera_23.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_camera_23.databinding.ActivityLayoutJigsawBindingImpl;
import com.seldelix.new_camera_23.databinding.ActivityMainBindingImpl;
import com.seldelix.new_camera_23.databinding.ActivityPictureFilterBindingImpl;
import com.seldelix.new_camera_23.databinding.ActivityTeachListBindingImpl;
import com.seldelix.new_camera_23.databinding.ActivityTeachShowBindingImpl;
import com.seldelix.new_camera_23.databinding.FraMain01BindingImpl;
import com.seldelix.new_camera_23.databinding.FraMain02BindingImpl;
import com.seldelix.new_camera_23.databinding.FraMain03BindingImpl;
import com.seldelix.new_camera_23.databinding.FraMainMyBindingImpl;
import com.seldelix.new_camera_23.databinding.LayoutImageEditFilterLayoutBindingImpl;
import com.seldelix.new_camera_23.databinding.LayoutImageEditStickerLayoutBindingImpl;
import com.seldelix.new_camera_23.databinding.LayoutTitle2BindingImpl;
import com.seldelix.new_camera_23.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_camera_23.databinding.RecItemTeachBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 19 with no gaps, and 0 is never used. SparseIntArray.get returns 0
   * for a key it lacks, and getDataBinder relies on that: any result not greater than 0 is treated
   * as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYIMAGEBEAUTY = 3;

  private static final int LAYOUT_ACTIVITYIMAGETIEZHI = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYLAYOUTJIGSAW = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPICTUREFILTER = 8;

  private static final int LAYOUT_ACTIVITYTEACHLIST = 9;

  private static final int LAYOUT_ACTIVITYTEACHSHOW = 10;

  private static final int LAYOUT_FRAMAIN01 = 11;

  private static final int LAYOUT_FRAMAIN02 = 12;

  private static final int LAYOUT_FRAMAIN03 = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 15;

  private static final int LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT = 16;

  private static final int LAYOUT_LAYOUTTITLE = 17;

  private static final int LAYOUT_LAYOUTTITLE2 = 18;

  private static final int LAYOUT_RECITEMTEACH = 19;

  /**
   * Keyed by layout resource id from com.gyhz.ytxj.R and valued by the local index above; the
   * initial capacity of 19 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout appears in three places that must be kept in step: here, as a tag key in
    // InnerLayoutIdLookup, and as a case in getDataBinder. A layout added here without a case
    // would pass the lookup and fall through the switch to the final return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_image_beauty, LAYOUT_ACTIVITYIMAGEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_image_tie_zhi, LAYOUT_ACTIVITYIMAGETIEZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_layout_jigsaw, LAYOUT_ACTIVITYLAYOUTJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_picture_filter, LAYOUT_ACTIVITYPICTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_teach_list, LAYOUT_ACTIVITYTEACHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.activity_teach_show, LAYOUT_ACTIVITYTEACHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.layout_image_edit_sticker_layout, LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.layout_title2, LAYOUT_LAYOUTTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gyhz.ytxj.R.layout.rec_item_teach, LAYOUT_RECITEMTEACH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 3 matches the three mappers added, and
    // they stay in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks, so ids outside 0 to 7 yield null rather
    // than an exception; for example, 6 gives "titleStr".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of activity_camera yields local index 2, and the view's tag must
    // then equal "layout/activity_camera_0". A resource id not in the table yields 0, and the
    // method returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so unknown
      // layouts never reach the tag check or its exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag on its view throws instead of returning null, unlike an
        // unknown layout id.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUM: {
          // The literal is the receiver of equals, so a tag of any other type or text fails the
          // match and leads to the IllegalArgumentException, whose message includes the tag's
          // string form.
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEBEAUTY: {
          if ("layout/activity_image_beauty_0".equals(tag)) {
            return new ActivityImageBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETIEZHI: {
          if ("layout/activity_image_tie_zhi_0".equals(tag)) {
            return new ActivityImageTieZhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_tie_zhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTJIGSAW: {
          if ("layout/activity_layout_jigsaw_0".equals(tag)) {
            return new ActivityLayoutJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_jigsaw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREFILTER: {
          if ("layout/activity_picture_filter_0".equals(tag)) {
            return new ActivityPictureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHLIST: {
          if ("layout/activity_teach_list_0".equals(tag)) {
            return new ActivityTeachListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teach_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHSHOW: {
          if ("layout/activity_teach_show_0".equals(tag)) {
            return new ActivityTeachShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teach_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
          if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
            return new LayoutImageEditFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT: {
          if ("layout/layout_image_edit_sticker_layout_0".equals(tag)) {
            return new LayoutImageEditStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE2: {
          if ("layout/layout_title2_0".equals(tag)) {
            return new LayoutTitle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMTEACH: {
          if ("layout/rec_item_teach_0".equals(tag)) {
            return new RecItemTeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_teach is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every index
    // that table can return has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value that SparseIntArray
    // returns, so both cases look alike to a caller; "layout/activity_main_0", by contrast, gives
    // the activity_main resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values; the null check avoids an unboxing NullPointerException
    // when the tag is not a key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no case for any of the nineteen
      // layouts, so after the null-tag check every path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds binding variable ids 0 to 7 and their names in a nested holder class that Java
   * initialises on first use. Only convertBrIdToString refers to it, so the table is built on that
   * method's first call.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 8 equals the eight entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      // Names are case-sensitive: "OnClickListener" at 1 and "onClickListener" at 4 are separate
      // variables with separate ids.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "checkedIndex");
      sKeys.put(3, "onCheckedChangeListener");
      sKeys.put(4, "onClickListener");
      sKeys.put(5, "titleRight");
      sKeys.put(6, "titleStr");
      sKeys.put(7, "totalCacheSize");
    }
  }

  /**
   * Maps each exact tag string to its layout resource id, the inverse of the tag checks in
   * getDataBinder, and is built on first use by getLayoutId. For example, "layout/fra_main_01_0"
   * gives the fra_main_01 id, which INTERNAL_LAYOUT_ID_LOOKUP turns into index 11 and
   * getDataBinder turns into FraMain01BindingImpl.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_album_0", com.gyhz.ytxj.R.layout.activity_album);
      sKeys.put("layout/activity_camera_0", com.gyhz.ytxj.R.layout.activity_camera);
      sKeys.put("layout/activity_image_beauty_0", com.gyhz.ytxj.R.layout.activity_image_beauty);
      sKeys.put("layout/activity_image_tie_zhi_0", com.gyhz.ytxj.R.layout.activity_image_tie_zhi);
      sKeys.put("layout/activity_launcher_0", com.gyhz.ytxj.R.layout.activity_launcher);
      sKeys.put("layout/activity_layout_jigsaw_0", com.gyhz.ytxj.R.layout.activity_layout_jigsaw);
      sKeys.put("layout/activity_main_0", com.gyhz.ytxj.R.layout.activity_main);
      sKeys.put("layout/activity_picture_filter_0", com.gyhz.ytxj.R.layout.activity_picture_filter);
      sKeys.put("layout/activity_teach_list_0", com.gyhz.ytxj.R.layout.activity_teach_list);
      sKeys.put("layout/activity_teach_show_0", com.gyhz.ytxj.R.layout.activity_teach_show);
      sKeys.put("layout/fra_main_01_0", com.gyhz.ytxj.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.gyhz.ytxj.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.gyhz.ytxj.R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", com.gyhz.ytxj.R.layout.fra_main_my);
      sKeys.put("layout/layout_image_edit_filter_layout_0", com.gyhz.ytxj.R.layout.layout_image_edit_filter_layout);
      sKeys.put("layout/layout_image_edit_sticker_layout_0", com.gyhz.ytxj.R.layout.layout_image_edit_sticker_layout);
      sKeys.put("layout/layout_title_0", com.gyhz.ytxj.R.layout.layout_title);
      sKeys.put("layout/layout_title2_0", com.gyhz.ytxj.R.layout.layout_title2);
      sKeys.put("layout/rec_item_teach_0", com.gyhz.ytxj.R.layout.rec_item_teach);
    }
  }
}
