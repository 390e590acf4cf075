/*
 * Binds the product_variation_value_row layout, whose ConstraintLayout root holds one required
 * text view, txtValue. Inflation goes through bind, which either returns a binding with that view
 * found or throws a NullPointerException.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductVariationValueRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id txt_value and assigned only in the constructor.
   */
  @NonNull
  public final BSTextView txtValue;

  private ProductVariationValueRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView txtValue) {
    this.rootView = rootView;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariationValueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariationValueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, and attaching is done below. Requesting
    // attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.product_variation_value_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariationValueRowBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only come from txt_value, so the exception always names
    // that id.
    missingId: {
      id = R.id.txt_value;
      BSTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new ProductVariationValueRowBinding((ConstraintLayout) rootView, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
