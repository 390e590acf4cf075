/*
 * Binds the product_card_vertical_preview layout, a ConstraintLayout holding a Guideline and nine
 * product card components, to final typed fields. inflate builds the view tree and forwards its
 * root to bind, and bind can also be called directly on a root inflated elsewhere. Each child is
 * resolved by id in declaration order, and the first one absent aborts the bind with an exception
 * naming it. Every field of a returned binding therefore refers to a found view.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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

public final class ProductCardVerticalPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductActionButtonComponent actionButtonComponent;

  /**
   * The Guideline is a required child like the components: bind fails if the layout lacks the
   * guideline id.
   */
  @NonNull
  public final Guideline guideline;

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
   * Only bind calls this constructor, once every lookup has produced a view, so none of the fields
   * is ever null.
   */
  private ProductCardVerticalPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductActionButtonComponent actionButtonComponent, @NonNull Guideline guideline,
      @NonNull ProductKiloPriceComponent kiloPrice, @NonNull ProductLabelComponent labelComponent,
      @NonNull ProductVerticalPriceComponent priceHorizontalComponent,
      @NonNull ProductRateComponent rateComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView,
      @NonNull ProductUnavailableComponent unavailableView,
      @NonNull ProductVendorTitleComponent vendorComponent) {
    this.rootView = rootView;
    this.actionButtonComponent = actionButtonComponent;
    this.guideline = guideline;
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
    // Returns the same root object that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static ProductCardVerticalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller receives a detached root and must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardVerticalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the inflated root, so
    // attachment is done by addView after inflation. parent must then be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.product_card_vertical_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardVerticalPreviewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. The labeled block below breaks on the
    // first null and leaves with that id intact for the error message.
    int id;
    missingId: {
      id = R.id.actionButtonComponent;
      ProductActionButtonComponent actionButtonComponent = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonComponent == null) {
        break missingId;
      }

      // The guideline is checked second, after actionButtonComponent. With both present but
      // kiloPrice absent, the lookup stops at kiloPrice and the later components are never
      // searched.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // All ten children were found. The cast assumes a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new ProductCardVerticalPreviewBinding((ConstraintLayout) rootView,
          actionButtonComponent, guideline, kiloPrice, labelComponent, priceHorizontalComponent,
          rateComponent, thumbnailComponent, titleTextView, unavailableView, vendorComponent);
    }
    // Turns the recorded id into its full resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
