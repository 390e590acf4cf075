/*
 * Binds the views of the fragment_shipping_area_selector layout, rooted in a RelativeLayout, to
 * four fields. These are two RadioButtons for country-wide and specific-cities shipping, a
 * RecyclerView of shipping areas, and a TextView named as an add-area button. inflate hands the
 * inflated root to bind, which checks each id and constructs the binding only after all are found.
 * The layout's ids are camelCase and match the field names exactly.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentShippingAreaSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbCountryWideShipping;

  @NonNull
  public final RadioButton rbSpecificCitiesShipping;

  @NonNull
  public final RecyclerView rvShippingAreas;

  @NonNull
  public final TextView tvAddShippingAreaButton;

  private FragmentShippingAreaSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbCountryWideShipping, @NonNull RadioButton rbSpecificCitiesShipping,
      @NonNull RecyclerView rvShippingAreas, @NonNull TextView tvAddShippingAreaButton) {
    this.rootView = rootView;
    this.rbCountryWideShipping = rbCountryWideShipping;
    this.rbSpecificCitiesShipping = rbSpecificCitiesShipping;
    this.rvShippingAreas = rvShippingAreas;
    this.tvAddShippingAreaButton = tvAddShippingAreaButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned. When attachToParent is
    // true the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_shipping_area_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingAreaSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // Checked in this order, so if both radio buttons are absent, only rbCountryWideShipping is
      // named in the exception.
      id = R.id.rbCountryWideShipping;
      RadioButton rbCountryWideShipping = ViewBindings.findChildViewById(rootView, id);
      if (rbCountryWideShipping == null) {
        break missingId;
      }

      id = R.id.rbSpecificCitiesShipping;
      RadioButton rbSpecificCitiesShipping = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecificCitiesShipping == null) {
        break missingId;
      }

      id = R.id.rvShippingAreas;
      RecyclerView rvShippingAreas = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingAreas == null) {
        break missingId;
      }

      id = R.id.tvAddShippingAreaButton;
      TextView tvAddShippingAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShippingAreaButton == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; a root that is not a RelativeLayout fails the cast
      // with ClassCastException.
      return new FragmentShippingAreaSelectorBinding((RelativeLayout) rootView,
          rbCountryWideShipping, rbSpecificCitiesShipping, rvShippingAreas,
          tvAddShippingAreaButton);
    }
    // id is the one whose lookup just failed, and its full resource name, such as the
    // tvAddShippingAreaButton entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
