/*
 * Connects the bottom_sheet_select_city layout to four typed child views, with the root typed as a
 * CoordinatorLayout. The inflate methods build the tree. bind then looks up image_close,
 * lay_cities, scroll_cities and text_title in that order and builds the binding only if all four
 * are found. A missing ID throws with that ID's resource name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class BottomSheetSelectCityBinding implements ViewBinding {
  /**
   * A CoordinatorLayout, unlike a ConstraintLayout root, so getRoot and the cast in bind both use
   * this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final LinearLayoutCompat layCities;

  @NonNull
  public final NestedScrollView scrollCities;

  @NonNull
  public final BodyBoldTextView textTitle;

  private BottomSheetSelectCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull LinearLayoutCompat layCities,
      @NonNull NestedScrollView scrollCities, @NonNull BodyBoldTextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.layCities = layCities;
    this.scrollCities = scrollCities;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root parent-specific layout params without attaching it.
    // Attaching happens only through the addView call when attachToParent is true, and that call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectCityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break leads to an error for that exact view. For
    // example, if scroll_cities is absent, image_close and lay_cities are found and then
    // discarded, and scroll_cities is reported.
    int id;
    missingId: {
      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lay_cities;
      LinearLayoutCompat layCities = ViewBindings.findChildViewById(rootView, id);
      if (layCities == null) {
        break missingId;
      }

      id = R.id.scroll_cities;
      NestedScrollView scrollCities = ViewBindings.findChildViewById(rootView, id);
      if (scrollCities == null) {
        break missingId;
      }

      id = R.id.text_title;
      BodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only with all four views found. A layout whose root is not a CoordinatorLayout
      // fails this cast with ClassCastException.
      return new BottomSheetSelectCityBinding((CoordinatorLayout) rootView, imageClose, layCities,
          scrollCities, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
