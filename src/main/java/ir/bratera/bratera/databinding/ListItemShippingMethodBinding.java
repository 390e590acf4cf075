/*
 * Wraps a shipping-method list row inflated from list_item_shipping_method, so callers reach its
 * checkbox, two image buttons and two text views through typed final fields instead of repeated
 * lookups. Either inflate overload produces the row and hands it to bind, which resolves the five
 * children and builds the instance. bind can also be called on a row inflated elsewhere. A row
 * lacking any of the ids makes bind throw rather than return a partly filled binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ListItemShippingMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbEnableShippingMethod;

  @NonNull
  public final ImageButton ibCustomizeShippingMethod;

  @NonNull
  public final ImageButton ibResetShippingMethod;

  @NonNull
  public final TextView tvShippingMethodHint;

  @NonNull
  public final TextView tvShippingMethodTitle;

  private ListItemShippingMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbEnableShippingMethod, @NonNull ImageButton ibCustomizeShippingMethod,
      @NonNull ImageButton ibResetShippingMethod, @NonNull TextView tvShippingMethodHint,
      @NonNull TextView tvShippingMethodTitle) {
    this.rootView = rootView;
    this.cbEnableShippingMethod = cbEnableShippingMethod;
    this.ibCustomizeShippingMethod = ibCustomizeShippingMethod;
    this.ibResetShippingMethod = ibResetShippingMethod;
    this.tvShippingMethodHint = tvShippingMethodHint;
    this.tvShippingMethodTitle = tvShippingMethodTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attaching on it would return the parent
    // rather than the row. The parent still supplies layout params, and a true flag is honoured by
    // addView below, so bind gets the row itself.
    View root = inflater.inflate(R.layout.list_item_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShippingMethodBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup underway, so after a break it names the first child not found.
    // For example, if the checkbox and both buttons are found but the hint is not, id is
    // R.id.tvShippingMethodHint and the message ends with that id's name in package:type/entry
    // form.
    int id;
    missingId: {
      id = R.id.cbEnableShippingMethod;
      CheckBox cbEnableShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableShippingMethod == null) {
        break missingId;
      }

      id = R.id.ibCustomizeShippingMethod;
      ImageButton ibCustomizeShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (ibCustomizeShippingMethod == null) {
        break missingId;
      }

      id = R.id.ibResetShippingMethod;
      ImageButton ibResetShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (ibResetShippingMethod == null) {
        break missingId;
      }

      id = R.id.tvShippingMethodHint;
      TextView tvShippingMethodHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethodHint == null) {
        break missingId;
      }

      id = R.id.tvShippingMethodTitle;
      TextView tvShippingMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethodTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ListItemShippingMethodBinding((RelativeLayout) rootView, cbEnableShippingMethod,
          ibCustomizeShippingMethod, ibResetShippingMethod, tvShippingMethodHint,
          tvShippingMethodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
