/*
 * Gives typed access to a vendor menu bottom sheet containing a title, a spacer and two item rows,
 * one for sharing and one for visiting the vendor. inflate builds the layout and calls bind. bind
 * locates the four children by id in a fixed order and throws a NullPointerException naming the
 * first one absent. The finished object exposes the ConstraintLayout root through getRoot for
 * display, and exposes the rows and title as public fields for wiring click handling.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemItemView;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class BottomSheetVendorMenuMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both item rows share the DesignSystemItemView type and differ only in the id they were bound
   * from.
   */
  @NonNull
  public final DesignSystemItemView itemShareVendor;

  @NonNull
  public final DesignSystemItemView itemVisitVendor;

  /**
   * Held as a plain View, but it is still a required child: bind fails if R.id.space is absent.
   */
  @NonNull
  public final View space;

  @NonNull
  public final BodyBoldTextView tvTitle;

  /**
   * Instances come only from bind, once every reference has been found.
   */
  private BottomSheetVendorMenuMoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemItemView itemShareVendor,
      @NonNull DesignSystemItemView itemVisitVendor, @NonNull View space,
      @NonNull BodyBoldTextView tvTitle) {
    this.rootView = rootView;
    this.itemShareVendor = itemShareVendor;
    this.itemVisitVendor = itemVisitVendor;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVendorMenuMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVendorMenuMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the root is attached afterwards by
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_vendor_menu_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVendorMenuMoreOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported when several are absent. For example, if
    // itemVisitVendor and tvTitle are both absent, id is R.id.itemVisitVendor when the block
    // exits.
    missingId: {
      id = R.id.itemShareVendor;
      DesignSystemItemView itemShareVendor = ViewBindings.findChildViewById(rootView, id);
      if (itemShareVendor == null) {
        break missingId;
      }

      id = R.id.itemVisitVendor;
      DesignSystemItemView itemVisitVendor = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitVendor == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BodyBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new BottomSheetVendorMenuMoreOptionsBinding((ConstraintLayout) rootView,
          itemShareVendor, itemVisitVendor, space, tvTitle);
    }
    // Reached only by a break; it names the unresolved id in the exception so the layout mismatch
    // is easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
