/*
 * Binds the view_vendor_tp_product_group_buy_item layout to typed fields. inflate builds the view
 * tree from the layout resource, adds it to a parent if asked, and hands the root to bind. bind
 * looks up twenty-four child views by resource ID in a fixed order and stores them, with the root
 * card, in final fields. It stops at the first child it cannot find and throws, rather than
 * returning a partly filled binding, so every field of a returned instance is non-null. bind can
 * also be called directly on a tree inflated elsewhere, and it runs the same checks there.
 * Instances keep no other state, and callers read the public fields to set content on the views.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

/**
 * Each instance belongs to one inflated tree, and its fields point into that tree. A second
 * inflation needs its own binding.
 */
public final class ViewVendorTpProductGroupBuyItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as the MaterialCardView that bind casts the
   * root to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout behindLinearLayout;

  @NonNull
  public final ConstraintLayout boxConstraintLayout;

  @NonNull
  public final ConstraintLayout boxMaterialCardView;

  @NonNull
  public final ConstraintLayout fillConstraintLayout;

  @NonNull
  public final TextView productClickStatus;

  @NonNull
  public final AppCompatImageView productClickStatusAppCompatImageView;

  @NonNull
  public final ProgressBar productClickStatusContentLoadingProgressBar;

  @NonNull
  public final ProgressBar productClickStatusVerticalLoadingProgressBar;

  @NonNull
  public final TextView tpProduct2SizeTextView;

  @NonNull
  public final TextView tpProduct3SizeTextView;

  @NonNull
  public final TextView tpProduct4SizeTextView;

  @NonNull
  public final TextView tpProductActiveTextView;

  @NonNull
  public final TextView tpProductCancelTextView;

  @NonNull
  public final AppCompatTextView tpProductDiscountTextView;

  @NonNull
  public final TextView tpProductGroupSizeDescTextView;

  @NonNull
  public final TextView tpProductGroupSizeTextView;

  @NonNull
  public final SelectableRoundedImageView tpProductImageview;

  @NonNull
  public final TextView tpProductNameTextview;

  @NonNull
  public final TextView tpProductPriceDescTextView;

  @NonNull
  public final TextView tpProductPriceTextView;

  @NonNull
  public final TextView tpProductPriceViewTextView;

  @NonNull
  public final AppCompatSeekBar tpProductSeekBar;

  @NonNull
  public final TextView tpProductStatusTextView;

  /**
   * Typed as a plain View, so bind accepts a view of any class with this ID.
   */
  @NonNull
  public final View viewUnderImage;

  /**
   * Private, so instances come only from bind after every child has been found. The arguments are
   * stored unchanged, in field order.
   */
  private ViewVendorTpProductGroupBuyItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout behindLinearLayout, @NonNull ConstraintLayout boxConstraintLayout,
      @NonNull ConstraintLayout boxMaterialCardView, @NonNull ConstraintLayout fillConstraintLayout,
      @NonNull TextView productClickStatus,
      @NonNull AppCompatImageView productClickStatusAppCompatImageView,
      @NonNull ProgressBar productClickStatusContentLoadingProgressBar,
      @NonNull ProgressBar productClickStatusVerticalLoadingProgressBar,
      @NonNull TextView tpProduct2SizeTextView, @NonNull TextView tpProduct3SizeTextView,
      @NonNull TextView tpProduct4SizeTextView, @NonNull TextView tpProductActiveTextView,
      @NonNull TextView tpProductCancelTextView,
      @NonNull AppCompatTextView tpProductDiscountTextView,
      @NonNull TextView tpProductGroupSizeDescTextView, @NonNull TextView tpProductGroupSizeTextView,
      @NonNull SelectableRoundedImageView tpProductImageview,
      @NonNull TextView tpProductNameTextview, @NonNull TextView tpProductPriceDescTextView,
      @NonNull TextView tpProductPriceTextView, @NonNull TextView tpProductPriceViewTextView,
      @NonNull AppCompatSeekBar tpProductSeekBar, @NonNull TextView tpProductStatusTextView,
      @NonNull View viewUnderImage) {
    this.rootView = rootView;
    this.behindLinearLayout = behindLinearLayout;
    this.boxConstraintLayout = boxConstraintLayout;
    this.boxMaterialCardView = boxMaterialCardView;
    this.fillConstraintLayout = fillConstraintLayout;
    this.productClickStatus = productClickStatus;
    this.productClickStatusAppCompatImageView = productClickStatusAppCompatImageView;
    this.productClickStatusContentLoadingProgressBar = productClickStatusContentLoadingProgressBar;
    this.productClickStatusVerticalLoadingProgressBar = productClickStatusVerticalLoadingProgressBar;
    this.tpProduct2SizeTextView = tpProduct2SizeTextView;
    this.tpProduct3SizeTextView = tpProduct3SizeTextView;
    this.tpProduct4SizeTextView = tpProduct4SizeTextView;
    this.tpProductActiveTextView = tpProductActiveTextView;
    this.tpProductCancelTextView = tpProductCancelTextView;
    this.tpProductDiscountTextView = tpProductDiscountTextView;
    this.tpProductGroupSizeDescTextView = tpProductGroupSizeDescTextView;
    this.tpProductGroupSizeTextView = tpProductGroupSizeTextView;
    this.tpProductImageview = tpProductImageview;
    this.tpProductNameTextview = tpProductNameTextview;
    this.tpProductPriceDescTextView = tpProductPriceDescTextView;
    this.tpProductPriceTextView = tpProductPriceTextView;
    this.tpProductPriceViewTextView = tpProductPriceViewTextView;
    this.tpProductSeekBar = tpProductSeekBar;
    this.tpProductStatusTextView = tpProductStatusTextView;
    this.viewUnderImage = viewUnderImage;
  }

  /**
   * Returns the object that bind cast, so callers get the card type without a cast of their own.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ViewVendorTpProductGroupBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewVendorTpProductGroupBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add is done below, and only when asked for.
    View root = inflater.inflate(R.layout.view_vendor_tp_product_group_buy_item, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a bind that throws still leaves the view attached
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorTpProductGroupBuyItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID in "id" and report it.
    int id;
    // Lookups run in this order, so when several children are missing only the first in the
    // sequence is reported. For example, with both tpProductSeekBar and viewUnderImage absent, the
    // message names tpProductSeekBar.
    missingId: {
      id = R.id.behindLinearLayout;
      // findChildViewById returns null when no view under rootView has the ID. The result is
      // assigned to a typed local, so a view of a different class with this ID fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout behindLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (behindLinearLayout == null) {
        break missingId;
      }

      id = R.id.boxConstraintLayout;
      ConstraintLayout boxConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxConstraintLayout == null) {
        break missingId;
      }

      id = R.id.boxMaterialCardView;
      ConstraintLayout boxMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (boxMaterialCardView == null) {
        break missingId;
      }

      id = R.id.fillConstraintLayout;
      ConstraintLayout fillConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillConstraintLayout == null) {
        break missingId;
      }

      id = R.id.productClickStatus;
      TextView productClickStatus = ViewBindings.findChildViewById(rootView, id);
      if (productClickStatus == null) {
        break missingId;
      }

      id = R.id.productClickStatusAppCompatImageView;
      AppCompatImageView productClickStatusAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (productClickStatusAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.productClickStatusContentLoadingProgressBar;
      ProgressBar productClickStatusContentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productClickStatusContentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.productClickStatusVerticalLoadingProgressBar;
      ProgressBar productClickStatusVerticalLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productClickStatusVerticalLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tpProduct2SizeTextView;
      TextView tpProduct2SizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProduct2SizeTextView == null) {
        break missingId;
      }

      id = R.id.tpProduct3SizeTextView;
      TextView tpProduct3SizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProduct3SizeTextView == null) {
        break missingId;
      }

      id = R.id.tpProduct4SizeTextView;
      TextView tpProduct4SizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProduct4SizeTextView == null) {
        break missingId;
      }

      id = R.id.tpProductActiveTextView;
      TextView tpProductActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductActiveTextView == null) {
        break missingId;
      }

      id = R.id.tpProductCancelTextView;
      TextView tpProductCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductCancelTextView == null) {
        break missingId;
      }

      id = R.id.tpProductDiscountTextView;
      AppCompatTextView tpProductDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductDiscountTextView == null) {
        break missingId;
      }

      id = R.id.tpProductGroupSizeDescTextView;
      TextView tpProductGroupSizeDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductGroupSizeDescTextView == null) {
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

      id = R.id.tpProductNameTextview;
      TextView tpProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (tpProductNameTextview == null) {
        break missingId;
      }

      id = R.id.tpProductPriceDescTextView;
      TextView tpProductPriceDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductPriceDescTextView == null) {
        break missingId;
      }

      id = R.id.tpProductPriceTextView;
      TextView tpProductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductPriceTextView == null) {
        break missingId;
      }

      id = R.id.tpProductPriceViewTextView;
      TextView tpProductPriceViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductPriceViewTextView == null) {
        break missingId;
      }

      id = R.id.tpProductSeekBar;
      AppCompatSeekBar tpProductSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tpProductSeekBar == null) {
        break missingId;
      }

      id = R.id.tpProductStatusTextView;
      TextView tpProductStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductStatusTextView == null) {
        break missingId;
      }

      id = R.id.viewUnderImage;
      View viewUnderImage = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderImage == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The cast requires the layout root to be
      // a MaterialCardView; a root of any other class throws ClassCastException here.
      return new ViewVendorTpProductGroupBuyItemBinding((MaterialCardView) rootView,
          behindLinearLayout, boxConstraintLayout, boxMaterialCardView, fillConstraintLayout,
          productClickStatus, productClickStatusAppCompatImageView,
          productClickStatusContentLoadingProgressBar, productClickStatusVerticalLoadingProgressBar,
          tpProduct2SizeTextView, tpProduct3SizeTextView, tpProduct4SizeTextView,
          tpProductActiveTextView, tpProductCancelTextView, tpProductDiscountTextView,
          tpProductGroupSizeDescTextView, tpProductGroupSizeTextView, tpProductImageview,
          tpProductNameTextview, tpProductPriceDescTextView, tpProductPriceTextView,
          tpProductPriceViewTextView, tpProductSeekBar, tpProductStatusTextView, viewUnderImage);
    }
    // getResourceName gives "package:type/entry", for example "Missing required view with ID:
    // ir.bratera.bratera:id/tpProductSeekBar".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so no binding exists for a tree that lacks any of the required
    // children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
