/*
 * Binds the discovery_product_vertical_card layout to typed fields for the five product card parts
 * it must contain, all under a ConstraintLayout root: a discount price, a rating, a thumbnail, a
 * title and a vendor component. Card code gets an instance either from inflate, which inflates and
 * then binds, or from bind on an existing view. Either way the constructor runs only after every
 * child has been found, so none of the fields can be null.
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
import com.bratera.app.uikit.component.complex.productcard.discount.ProductRealDiscountComponent;
import com.bratera.app.uikit.component.complex.productcard.rate.ProductRateComponent;
import com.bratera.app.uikit.component.complex.productcard.thumbnail.ProductThumbnailComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;
import com.bratera.app.uikit.component.complex.productcard.vendor.ProductVendorTitleComponent;

public final class DiscoveryProductVerticalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductRealDiscountComponent priceHorizontalComponent;

  @NonNull
  public final ProductRateComponent rateComponent;

  @NonNull
  public final ProductThumbnailComponent thumbnailComponent;

  /**
   * This field holds a ProductTitleComponent rather than a text view. It is looked up through the
   * titleTextView id.
   */
  @NonNull
  public final ProductTitleComponent titleTextView;

  @NonNull
  public final ProductVendorTitleComponent vendorComponent;

  private DiscoveryProductVerticalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductRealDiscountComponent priceHorizontalComponent,
      @NonNull ProductRateComponent rateComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView,
      @NonNull ProductVendorTitleComponent vendorComponent) {
    this.rootView = rootView;
    this.priceHorizontalComponent = priceHorizontalComponent;
    this.rateComponent = rateComponent;
    this.thumbnailComponent = thumbnailComponent;
    this.titleTextView = titleTextView;
    this.vendorComponent = vendorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryProductVerticalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root gets no layout params from a parent, so
    // whoever adds it to a container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryProductVerticalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the inflater returns the card root, not the parent.
    // That root is what bind searches and casts.
    View root = inflater.inflate(R.layout.discovery_product_vertical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryProductVerticalCardBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      // When a lookup fails, id still holds that component's resource id at the break. For
      // example, if thumbnailComponent is absent, getResourceName turns R.id.thumbnailComponent
      // into a name of the form package:id/thumbnailComponent for the message.
      id = R.id.priceHorizontalComponent;
      ProductRealDiscountComponent priceHorizontalComponent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vendorComponent;
      ProductVendorTitleComponent vendorComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendorComponent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all five children were found.
      return new DiscoveryProductVerticalCardBinding((ConstraintLayout) rootView,
          priceHorizontalComponent, rateComponent, thumbnailComponent, titleTextView,
          vendorComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
