/*
 * Resolves bindings for six layouts in three directions. getDataBinder turns a layout resource id
 * plus an inflated root view into a binding object. getLayoutId turns a root's tag string back
 * into the layout id, and convertBrIdToString turns a variable id into its name. getDataBinder
 * first maps the resource id to a small local case number through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the view's tag against the tag string expected for that layout. The lookup tables are
 * static and filled once.
 */
package ir.bratera.bratera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bratera.bratera.databinding.ActivityFeedBackBindingImpl;
import ir.bratera.bratera.databinding.CreditVerticalButtonBindingImpl;
import ir.bratera.bratera.databinding.LayoutProductPictureContainerViewBindingImpl;
import ir.bratera.bratera.databinding.LayoutProductVideoContainerViewBindingImpl;
import ir.bratera.bratera.databinding.LayoutSelectProblemTypeBindingImpl;
import ir.bratera.bratera.databinding.WalletViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts (the feedback screen, the product editor's picture and video slots, the order's
 * problem-type sheet, the wallet view and its credit buttons) to their binding classes; other layouts are left to the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * keeps 0 meaning a layout this mapper doesn't know.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_LAYOUTPRODUCTPICTURECONTAINERVIEW = 2;

  private static final int LAYOUT_LAYOUTSELECTPROBLEMTYPE = 3;

  private static final int LAYOUT_WALLETVIEW = 4;

  private static final int LAYOUT_CREDITVERTICALBUTTON = 5;

  private static final int LAYOUT_LAYOUTPRODUCTVIDEOCONTAINERVIEW = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_picture_container_view, LAYOUT_LAYOUTPRODUCTPICTURECONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_problem_type, LAYOUT_LAYOUTSELECTPROBLEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_view, LAYOUT_WALLETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_vertical_button, LAYOUT_CREDITVERTICALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_video_container_view, LAYOUT_LAYOUTPRODUCTVIDEOCONTAINERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. A new list and new mapper objects are built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bratera.app.common.features.DataBinderMapperImpl());
    result.add(new com.bratera.gallery.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.wallet_view maps to 4 and reaches the LAYOUT_WALLETVIEW case. A layout id
    // absent from the table maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Binding needs the root's tag. A missing tag throws RuntimeException, and a tag that
      // differs from the expected string throws IllegalArgumentException, so a view without the
      // expected tag is rejected rather than bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYFEEDBACK: {
            // The string literal sits on the left of equals, so a tag of another type simply fails
            // the match and falls to the throw below.
            if("layout/activity_feed_back_0".equals(tag)) {
              return new ActivityFeedBackBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPRODUCTPICTURECONTAINERVIEW: {
            if("layout/layout_product_picture_container_view_0".equals(tag)) {
              return new LayoutProductPictureContainerViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_product_picture_container_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSELECTPROBLEMTYPE: {
            if("layout/layout_select_problem_type_0".equals(tag)) {
              return new LayoutSelectProblemTypeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_select_problem_type is invalid. Received: " + tag);
          }
          case  LAYOUT_WALLETVIEW: {
            if("layout/wallet_view_0".equals(tag)) {
              return new WalletViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for wallet_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CREDITVERTICALBUTTON: {
            if("layout/credit_vertical_button_0".equals(tag)) {
              return new CreditVerticalButtonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for credit_vertical_button is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPRODUCTVIDEOCONTAINERVIEW: {
            if("layout/layout_product_video_container_view_0".equals(tag)) {
              return new LayoutProductVideoContainerViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_product_video_container_view is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  /**
   * This is the multi-root variant. For any of the six layouts it only checks that views[0]
   * carries a tag, throwing if not, and then returns null because the switch has no cases. Other
   * layout ids return null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/wallet_view_0" gives R.layout.wallet_view. Null or any unlisted tag gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "showCounter". Ids outside 0 to 3 are absent, and SparseArray.get then
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class is initialised on first use, so each table is built only when its lookup
   * method is first called. The names here must stay in step with the ids in BR.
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. Changing one side
     * without the other breaks either the tag check or this reverse lookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/layout_product_picture_container_view_0", R.layout.layout_product_picture_container_view);
      sKeys.put("layout/layout_select_problem_type_0", R.layout.layout_select_problem_type);
      sKeys.put("layout/wallet_view_0", R.layout.wallet_view);
      sKeys.put("layout/credit_vertical_button_0", R.layout.credit_vertical_button);
      sKeys.put("layout/layout_product_video_container_view_0", R.layout.layout_product_video_container_view);
    }
  }
}
