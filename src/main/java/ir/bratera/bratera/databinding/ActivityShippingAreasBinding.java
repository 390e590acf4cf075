/*
 * Binds the activity_shipping_areas layout: a LinearLayout root holding a toolbar from an included
 * layout, a province spinner with its icon and container, and a city RecyclerView. The inflate
 * overloads build the tree and pass its root to bind. bind finds each child by ID, and for the
 * toolbar it wraps the found view in a LayoutBaseToolbarBinding rather than storing the raw view.
 * An instance exists only if every lookup succeeded.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivityShippingAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object for the toolbar, not the toolbar view itself; it is built in
   * bind from the view found under R.id.iToolbar.
   */
  @NonNull
  public final LayoutBaseToolbarBinding iToolbar;

  @NonNull
  public final ImageView ivProvinceListSpinnerIcon;

  @NonNull
  public final RelativeLayout rlProvinceListSpinnerContainer;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final Spinner spProvinces;

  /**
   * Private, so instances are made only by bind once all lookups have succeeded.
   */
  private ActivityShippingAreasBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseToolbarBinding iToolbar, @NonNull ImageView ivProvinceListSpinnerIcon,
      @NonNull RelativeLayout rlProvinceListSpinnerContainer, @NonNull RecyclerView rvCityList,
      @NonNull Spinner spProvinces) {
    this.rootView = rootView;
    this.iToolbar = iToolbar;
    this.ivProvinceListSpinnerIcon = ivProvinceListSpinnerIcon;
    this.rlProvinceListSpinnerContainer = rlProvinceListSpinnerContainer;
    this.rvCityList = rvCityList;
    this.spProvinces = spProvinces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate LayoutParams, since attachToRoot is false. The addView below
    // attaches the view and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shipping_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAreasBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iToolbar;
      // Found as a plain View because it is the root of an included layout, which is then handed
      // to its own binding class.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from LayoutBaseToolbarBinding.bind
      // leaves this method unchanged and comes before any report of a missing view further down.
      LayoutBaseToolbarBinding binditToolbar = LayoutBaseToolbarBinding.bind(iToolbar);

      id = R.id.ivProvinceListSpinnerIcon;
      ImageView ivProvinceListSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProvinceListSpinnerIcon == null) {
        break missingId;
      }

      id = R.id.rlProvinceListSpinnerContainer;
      RelativeLayout rlProvinceListSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlProvinceListSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.rvCityList;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.spProvinces;
      Spinner spProvinces = ViewBindings.findChildViewById(rootView, id);
      if (spProvinces == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityShippingAreasBinding((LinearLayout) rootView, binditToolbar,
          ivProvinceListSpinnerIcon, rlProvinceListSpinnerContainer, rvCityList, spProvinces);
    }
    // For example, if the toolbar and spinner icon are found but
    // R.id.rlProvinceListSpinnerContainer is not, the message ends with
    // "id/rlProvinceListSpinnerContainer" and the checks for rvCityList and spProvinces never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
