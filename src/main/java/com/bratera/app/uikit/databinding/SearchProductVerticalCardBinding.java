/*
 * Binds the search product vertical card layout to typed references for its nine child components
 * under a ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by id and builds the binding only when all nine are found. The constructor is private, so
 * bind is the only way to get an instance, and each field is final and set exactly once. If any
 * child is missing, bind throws a NullPointerException naming that id instead of returning a
 * partial binding.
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
import com.bratera.app.uikit.component.complex.productcard.actionbutton.ProductActionButtonComponent;
import com.bratera.app.uikit.component.complex.productcard.label.ProductLabelComponent;
import com.bratera.app.uikit.component.complex.productcard.price.ProductVerticalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductKiloPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.rate.ProductRateComponent;
import com.bratera.app.uikit.component.complex.productcard.thumbnail.ProductThumbnailComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;
import com.bratera.app.uikit.component.complex.productcard.unavailable.ProductUnavailableComponent;
import com.bratera.app.uikit.component.complex.productcard.vendor.ProductVendorTitleComponent;

public final class SearchProductVerticalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductActionButtonComponent actionButtonComponent;

  @NonNull
  public final ProductKiloPriceComponent kiloPrice;

  @NonNull
  public final ProductLabelComponent labelComponent;

  @NonNull
  public final ProductVerticalPriceComponent priceHorizontalComponent;

  @NonNull
  public final ProductRateComponent rateComponent;

  @NonNull
  public final ProductThumbnailComponent thumbnailComponent;

  @NonNull
  public final ProductTitleComponent titleTextView;

  @NonNull
  public final ProductUnavailableComponent unavailableView;

  @NonNull
  public final ProductVendorTitleComponent vendorComponent;

  /**
   * Reached only from bind, after every lookup has returned non-null, so each field ends up
   * non-null as annotated.
   */
  private SearchProductVerticalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductActionButtonComponent actionButtonComponent,
      @NonNull ProductKiloPriceComponent kiloPrice, @NonNull ProductLabelComponent labelComponent,
      @NonNull ProductVerticalPriceComponent priceHorizontalComponent,
      @NonNull ProductRateComponent rateComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView,
      @NonNull ProductUnavailableComponent unavailableView,
      @NonNull ProductVendorTitleComponent vendorComponent) {
    this.rootView = rootView;
    this.actionButtonComponent = actionButtonComponent;
    this.kiloPrice = kiloPrice;
    this.labelComponent = labelComponent;
    this.priceHorizontalComponent = priceHorizontalComponent;
    this.rateComponent = rateComponent;
    this.thumbnailComponent = thumbnailComponent;
    this.titleTextView = titleTextView;
    this.unavailableView = unavailableView;
    this.vendorComponent = vendorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers add this view to a hierarchy, for example as a list item, and keep the binding to
    // reach the child components.
    return rootView;
  }

  @NonNull
  public static SearchProductVerticalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and stays
    // detached, so the caller must add getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductVerticalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout root itself rather than
    // the parent, which is the view bind needs. Attaching is then done by hand. Passing true for
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.search_product_vertical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductVerticalCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, reaching the error path with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.actionButtonComponent;
      // The order of these lookups decides which id is reported. If several children are missing,
      // the message names the first one in this sequence.
      ProductActionButtonComponent actionButtonComponent = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonComponent == null) {
        break missingId;
      }

      id = R.id.kiloPrice;
      ProductKiloPriceComponent kiloPrice = ViewBindings.findChildViewById(rootView, id);
      if (kiloPrice == null) {
        break missingId;
      }

      id = R.id.labelComponent;
      ProductLabelComponent labelComponent = ViewBindings.findChildViewById(rootView, id);
      if (labelComponent == null) {
        break missingId;
      }

      id = R.id.priceHorizontalComponent;
      ProductVerticalPriceComponent priceHorizontalComponent = ViewBindings.findChildViewById(rootView, id);
      if (priceHorizontalComponent == null) {
        break missingId;
      }

      id = R.id.rateComponent;
      ProductRateComponent rateComponent = ViewBindings.findChildViewById(rootView, id);
      if (rateComponent == null) {
        break missingId;
      }

      id = R.id.thumbnailComponent;
      ProductThumbnailComponent thumbnailComponent = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailComponent == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      ProductTitleComponent titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unavailableView;
      ProductUnavailableComponent unavailableView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableView == null) {
        break missingId;
      }

      id = R.id.vendorComponent;
      ProductVendorTitleComponent vendorComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendorComponent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException.
      return new SearchProductVerticalCardBinding((ConstraintLayout) rootView, actionButtonComponent,
          kiloPrice, labelComponent, priceHorizontalComponent, rateComponent, thumbnailComponent,
          titleTextView, unavailableView, vendorComponent);
    }
    // The id is turned into its full resource name of the form package:id/entry. For example, if
    // only the kiloPrice lookup failed, id still equals R.id.kiloPrice and the message ends with a
    // name ending in id/kiloPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
