/*
 * Binds the product_vendor_title_component layout. Its ConstraintLayout root is also exposed as
 * parent and holds city and vendor name text views and an image view, div. Inflation passes the
 * tree to bind, which looks up the three children in order and is the only caller of the private
 * constructor. Each binding therefore holds only non-null views, or bind throws a
 * NullPointerException naming the first missing id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductVendorTitleComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView cityTextView;

  @NonNull
  public final ImageView div;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final BSTextView vendorNameTextView;

  private ProductVendorTitleComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView cityTextView, @NonNull ImageView div, @NonNull ConstraintLayout parent,
      @NonNull BSTextView vendorNameTextView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.div = div;
    this.parent = parent;
    this.vendorNameTextView = vendorNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVendorTitleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVendorTitleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind gets the component root. A parent only provides layout params.
    View root = inflater.inflate(R.layout.product_vendor_title_component, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVendorTitleComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cityTextView;
      BSTextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.div;
      ImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // The root view itself is the "parent" layout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The cast above runs only after cityTextView and div are found. A missing one of those two
      // is therefore reported before a non-ConstraintLayout root could raise a ClassCastException.
      id = R.id.vendorNameTextView;
      BSTextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      return new ProductVendorTitleComponentBinding((ConstraintLayout) rootView, cityTextView, div,
          parent, vendorNameTextView);
    }
    // For example, if only vendorNameTextView is missing, the cast above has already succeeded and
    // the message names vendorNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
