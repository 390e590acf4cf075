/*
 * Creates binding objects for nine layouts of this module. getDataBinder turns an R.layout id into
 * a private index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, and builds
 * the matching BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id,
 * and convertBrIdToString turns BR ids back into names. All lookup tables are static and filled
 * once at class initialization, and the methods that use them only read them.
 */
package com.bratera.gallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratera.gallery.databinding.ActivityBaseGalleryBindingImpl;
import com.bratera.gallery.databinding.ActivityCustomCameraUiBindingImpl;
import com.bratera.gallery.databinding.ActivitySelectedBindingImpl;
import com.bratera.gallery.databinding.BottomSheetAlbumRecyclerBindingImpl;
import com.bratera.gallery.databinding.BottomSheetGalleryBindingImpl;
import com.bratera.gallery.databinding.ItemPagerGalleryBindingImpl;
import com.bratera.gallery.databinding.ItemPagerSelectedBindingImpl;
import com.bratera.gallery.databinding.ItemRecyclerGalleryBindingImpl;
import com.bratera.gallery.databinding.RecyclerBottomSheetAlbumItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBASEGALLERY = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMCAMERAUI = 2;

  private static final int LAYOUT_ACTIVITYSELECTED = 3;

  private static final int LAYOUT_BOTTOMSHEETALBUMRECYCLER = 4;

  private static final int LAYOUT_BOTTOMSHEETGALLERY = 5;

  private static final int LAYOUT_ITEMPAGERGALLERY = 6;

  private static final int LAYOUT_ITEMPAGERSELECTED = 7;

  private static final int LAYOUT_ITEMRECYCLERGALLERY = 8;

  private static final int LAYOUT_RECYCLERBOTTOMSHEETALBUMITEM = 9;

  /**
   * Maps each R.layout id to its private index. It is sized for the nine entries added in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_gallery, LAYOUT_ACTIVITYBASEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_camera_ui, LAYOUT_ACTIVITYCUSTOMCAMERAUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected, LAYOUT_ACTIVITYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_album_recycler, LAYOUT_BOTTOMSHEETALBUMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_gallery, LAYOUT_BOTTOMSHEETGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_gallery, LAYOUT_ITEMPAGERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_selected, LAYOUT_ITEMPAGERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_gallery, LAYOUT_ITEMRECYCLERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_bottom_sheet_album_item, LAYOUT_RECYCLERBOTTOMSHEETALBUMITEM);
  }

  /**
   * Returns a new one-element list on each call, holding the mapper from the data binding base
   * adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.item_pager_gallery looks up
   * as 6, and the view must then carry the tag "layout/item_pager_gallery_0" or an
   * IllegalArgumentException names the bad tag. A layout id that is not in the table yields 0,
   * skips every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any layout variant, so it fails before the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the exact tag string, so only the "_0" variant of each layout is
      // accepted.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEGALLERY: {
          if("layout/activity_base_gallery_0".equals(tag)) {
            return new ActivityBaseGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCAMERAUI: {
          if("layout/activity_custom_camera_ui_0".equals(tag)) {
            return new ActivityCustomCameraUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_camera_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTED: {
          if("layout/activity_selected_0".equals(tag)) {
            return new ActivitySelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETALBUMRECYCLER: {
          if("layout/bottom_sheet_album_recycler_0".equals(tag)) {
            return new BottomSheetAlbumRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_album_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGALLERY: {
          if("layout/bottom_sheet_gallery_0".equals(tag)) {
            return new BottomSheetGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERGALLERY: {
          if("layout/item_pager_gallery_0".equals(tag)) {
            return new ItemPagerGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERSELECTED: {
          if("layout/item_pager_selected_0".equals(tag)) {
            return new ItemPagerSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERGALLERY: {
          if("layout/item_recycler_gallery_0".equals(tag)) {
            return new ItemRecyclerGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBOTTOMSHEETALBUMITEM: {
          if("layout/recycler_bottom_sheet_album_item_0".equals(tag)) {
            return new RecyclerBottomSheetAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_bottom_sheet_album_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For a known layout this only checks that the first view has a tag, throwing if it does not. It
   * returns null in every case, including a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a BR id into its variable name, for example 2 into "showCounter". Ids outside 0 to 3
   * give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal == null ? null : tmpVal;
  }

  /**
   * Kept in a nested class so the JVM builds the table on first access to sKeys, not when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "showCounter");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its keys are the same strings getDataBinder compares
   * against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_base_gallery_0", R.layout.activity_base_gallery);
      sKeys.put("layout/activity_custom_camera_ui_0", R.layout.activity_custom_camera_ui);
      sKeys.put("layout/activity_selected_0", R.layout.activity_selected);
      sKeys.put("layout/bottom_sheet_album_recycler_0", R.layout.bottom_sheet_album_recycler);
      sKeys.put("layout/bottom_sheet_gallery_0", R.layout.bottom_sheet_gallery);
      sKeys.put("layout/item_pager_gallery_0", R.layout.item_pager_gallery);
      sKeys.put("layout/item_pager_selected_0", R.layout.item_pager_selected);
      sKeys.put("layout/item_recycler_gallery_0", R.layout.item_recycler_gallery);
      sKeys.put("layout/recycler_bottom_sheet_album_item_0", R.layout.recycler_bottom_sheet_album_item);
    }
  }
}
