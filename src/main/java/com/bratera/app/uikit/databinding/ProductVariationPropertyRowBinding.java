/*
 * Binds the product_variation_property_row layout, exposing its ConstraintLayout root, an
 * EpoxyRecyclerView and a title text view. Either inflate overload builds the tree and calls bind,
 * which is the only caller of the private constructor. bind throws if either child id cannot be
 * found below the root.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductVariationPropertyRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the id recycler_variation_value; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerVariationValue;

  @NonNull
  public final BSTextView txtPropertyTitle;

  /**
   * Private so that every instance comes from bind with both children already found.
   */
  private ProductVariationPropertyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerVariationValue, @NonNull BSTextView txtPropertyTitle) {
    this.rootView = rootView;
    this.recyclerVariationValue = recyclerVariationValue;
    this.txtPropertyTitle = txtPropertyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariationPropertyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariationPropertyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind gets the row's own root. A given parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.product_variation_property_row, parent, false);
    // Requires a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariationPropertyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The recycler is checked before the title, so if both are missing the message names
    // recycler_variation_value.
    missingId: {
      id = R.id.recycler_variation_value;
      EpoxyRecyclerView recyclerVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVariationValue == null) {
        break missingId;
      }

      id = R.id.txt_property_title;
      BSTextView txtPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ProductVariationPropertyRowBinding((ConstraintLayout) rootView,
          recyclerVariationValue, txtPropertyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
