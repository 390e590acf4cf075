/*
 * Binds the product_variation_view layout, a ConstraintLayout root with ten required children.
 * These are five item views, an overlay and a title view, all typed as View, plus a hint text
 * view, a ShimmerFrameLayout and an EpoxyRecyclerView for properties. Both inflate overloads build
 * the tree and call bind, which checks the ten ids in a fixed order and is the only route to the
 * private constructor. A binding therefore exists only when all ten views were found. Otherwise
 * bind throws a NullPointerException naming the first missing id in that order.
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
import com.bratera.app.uikit.extra.shimmer.ShimmerFrameLayout;

public final class ProductVariationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five item fields, overlay and titleTxt are typed as plain View, so callers get no
   * widget-specific methods from them without a cast.
   */
  @NonNull
  public final View fifthItem;

  @NonNull
  public final View firstItem;

  @NonNull
  public final View forthItem;

  @NonNull
  public final View overlay;

  /**
   * Looked up by the snake_case id recycler_properties.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerProperties;

  @NonNull
  public final View secondItem;

  @NonNull
  public final View thirdItem;

  @NonNull
  public final View titleTxt;

  @NonNull
  public final BSTextView txtHint;

  @NonNull
  public final ShimmerFrameLayout variationLoading;

  /**
   * Private, and reached only from bind once every lookup has returned non-null.
   */
  private ProductVariationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fifthItem, @NonNull View firstItem, @NonNull View forthItem,
      @NonNull View overlay, @NonNull EpoxyRecyclerView recyclerProperties,
      @NonNull View secondItem, @NonNull View thirdItem, @NonNull View titleTxt,
      @NonNull BSTextView txtHint, @NonNull ShimmerFrameLayout variationLoading) {
    this.rootView = rootView;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.forthItem = forthItem;
    this.overlay = overlay;
    this.recyclerProperties = recyclerProperties;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.titleTxt = titleTxt;
    this.txtHint = txtHint;
    this.variationLoading = variationLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout's root even when a parent supplies layout
    // params.
    View root = inflater.inflate(R.layout.product_variation_view, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The checks follow the field order, not the item numbering, so fifthItem is checked before
    // firstItem. For example, if both fifthItem and secondItem are missing, the message names
    // fifthItem.
    missingId: {
      id = R.id.fifthItem;
      View fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.firstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.forthItem;
      View forthItem = ViewBindings.findChildViewById(rootView, id);
      if (forthItem == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recycler_properties;
      EpoxyRecyclerView recyclerProperties = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProperties == null) {
        break missingId;
      }

      id = R.id.secondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      View titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txtHint;
      BSTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.variationLoading;
      ShimmerFrameLayout variationLoading = ViewBindings.findChildViewById(rootView, id);
      if (variationLoading == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a missing child is always reported
      // before a wrong root type.
      return new ProductVariationViewBinding((ConstraintLayout) rootView, fifthItem, firstItem,
          forthItem, overlay, recyclerProperties, secondItem, thirdItem, titleTxt, txtHint,
          variationLoading);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
