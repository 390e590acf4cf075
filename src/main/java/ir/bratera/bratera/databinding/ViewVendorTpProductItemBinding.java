/*
 * Binds the view_vendor_tp_product_item layout, whose root is a ConstraintLayout, to twelve typed
 * child views. inflate builds the tree from the layout resource, adds it to a parent if asked, and
 * passes the root to bind. bind looks up each child by resource ID in a fixed order. It either
 * returns a binding with every field set or throws on the first child it cannot find. Callers then
 * read the public final fields to set content on the views.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

/**
 * Holds references into one inflated tree only; inflating again needs a new binding.
 */
public final class ViewVendorTpProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox tpProductCheckBox;

  @NonNull
  public final TextView tpProductCountTextview;

  @NonNull
  public final TextView tpProductDiscountPriceTextView;

  @NonNull
  public final ImageView tpProductErrorImage;

  @NonNull
  public final TextView tpProductGroupSizeTextView;

  @NonNull
  public final SelectableRoundedImageView tpProductImageview;

  @NonNull
  public final ImageView tpProductItemOptions;

  @NonNull
  public final TextView tpProductNameTextview;

  @NonNull
  public final TextView tpProductPriceTextView;

  @NonNull
  public final TextView tpProductStatusTextView;

  @NonNull
  public final ImageView tpProductTomanTextView;

  @NonNull
  public final AppCompatTextView vendorAnnouncementsTitleAppCompatTextView;

  /**
   * Reached only from bind, after all twelve children were found non-null, so no field is ever
   * null.
   */
  private ViewVendorTpProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox tpProductCheckBox, @NonNull TextView tpProductCountTextview,
      @NonNull TextView tpProductDiscountPriceTextView, @NonNull ImageView tpProductErrorImage,
      @NonNull TextView tpProductGroupSizeTextView,
      @NonNull SelectableRoundedImageView tpProductImageview,
      @NonNull ImageView tpProductItemOptions, @NonNull TextView tpProductNameTextview,
      @NonNull TextView tpProductPriceTextView, @NonNull TextView tpProductStatusTextView,
      @NonNull ImageView tpProductTomanTextView,
      @NonNull AppCompatTextView vendorAnnouncementsTitleAppCompatTextView) {
    this.rootView = rootView;
    this.tpProductCheckBox = tpProductCheckBox;
    this.tpProductCountTextview = tpProductCountTextview;
    this.tpProductDiscountPriceTextView = tpProductDiscountPriceTextView;
    this.tpProductErrorImage = tpProductErrorImage;
    this.tpProductGroupSizeTextView = tpProductGroupSizeTextView;
    this.tpProductImageview = tpProductImageview;
    this.tpProductItemOptions = tpProductItemOptions;
    this.tpProductNameTextview = tpProductNameTextview;
    this.tpProductPriceTextView = tpProductPriceTextView;
    this.tpProductStatusTextView = tpProductStatusTextView;
    this.tpProductTomanTextView = tpProductTomanTextView;
    this.vendorAnnouncementsTitleAppCompatTextView = vendorAnnouncementsTitleAppCompatTextView;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is not attached to anything.
   */
  @NonNull
  public static ViewVendorTpProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because addView is called on it
   * without a check.
   */
  @NonNull
  public static ViewVendorTpProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_vendor_tp_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorTpProductItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID in "id" and report it.
    int id;
    // Lookups run in this order. If both tpProductCheckBox and tpProductItemOptions are missing,
    // only tpProductCheckBox is reported.
    missingId: {
      id = R.id.tpProductCheckBox;
      // A view found under this ID but of another class fails at this typed assignment with
      // ClassCastException, not with the missing-view message.
      CheckBox tpProductCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tpProductCheckBox == null) {
        break missingId;
      }

      id = R.id.tpProductCountTextview;
      TextView tpProductCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (tpProductCountTextview == null) {
        break missingId;
      }

      id = R.id.tpProductDiscountPriceTextView;
      TextView tpProductDiscountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductDiscountPriceTextView == null) {
        break missingId;
      }

      id = R.id.tpProductErrorImage;
      ImageView tpProductErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (tpProductErrorImage == null) {
        break missingId;
      }

      id = R.id.tpProductGroupSizeTextView;
      TextView tpProductGroupSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductGroupSizeTextView == null) {
        break missingId;
      }

      id = R.id.tpProductImageview;
      SelectableRoundedImageView tpProductImageview = ViewBindings.findChildViewById(rootView, id);
      if (tpProductImageview == null) {
        break missingId;
      }

      id = R.id.tpProductItemOptions;
      ImageView tpProductItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (tpProductItemOptions == null) {
        break missingId;
      }

      id = R.id.tpProductNameTextview;
      TextView tpProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (tpProductNameTextview == null) {
        break missingId;
      }

      id = R.id.tpProductPriceTextView;
      TextView tpProductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductPriceTextView == null) {
        break missingId;
      }

      id = R.id.tpProductStatusTextView;
      TextView tpProductStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductStatusTextView == null) {
        break missingId;
      }

      id = R.id.tpProductTomanTextView;
      ImageView tpProductTomanTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductTomanTextView == null) {
        break missingId;
      }

      id = R.id.vendorAnnouncementsTitleAppCompatTextView;
      AppCompatTextView vendorAnnouncementsTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAnnouncementsTitleAppCompatTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ViewVendorTpProductItemBinding((ConstraintLayout) rootView, tpProductCheckBox,
          tpProductCountTextview, tpProductDiscountPriceTextView, tpProductErrorImage,
          tpProductGroupSizeTextView, tpProductImageview, tpProductItemOptions,
          tpProductNameTextview, tpProductPriceTextView, tpProductStatusTextView,
          tpProductTomanTextView, vendorAnnouncementsTitleAppCompatTextView);
    }
    // The message carries the full resource name, such as
    // "ir.bratera.bratera:id/tpProductCheckBox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
