/*
 * Wraps one settlement-order product row (a RelativeLayout root holding an image and four text
 * views) and exposes each view as a final field, so callers do not repeat view lookups. Both
 * inflate overloads pass the inflated root to bind. bind looks up each required child by id under
 * that root and either returns a fully filled instance or throws, naming the first id it could not
 * find. The constructor is private and only bind calls it, so every field is non-null once an
 * instance exists.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ViewSettlementOrderUnsettledProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imageSettlementOrderUnsettledProductImage;

  @NonNull
  public final RelativeLayout relativeSettlementOrderUnsettledProductItemRoot;

  @NonNull
  public final MaterialTextView textSettlementOrderUnsettledProductPrice;

  @NonNull
  public final MaterialTextView textSettlementOrderUnsettledProductQuantity;

  @NonNull
  public final MaterialTextView textSettlementOrderUnsettledProductStatus;

  @NonNull
  public final MaterialTextView textSettlementOrderUnsettledProductTitle;

  private ViewSettlementOrderUnsettledProductBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView imageSettlementOrderUnsettledProductImage,
      @NonNull RelativeLayout relativeSettlementOrderUnsettledProductItemRoot,
      @NonNull MaterialTextView textSettlementOrderUnsettledProductPrice,
      @NonNull MaterialTextView textSettlementOrderUnsettledProductQuantity,
      @NonNull MaterialTextView textSettlementOrderUnsettledProductStatus,
      @NonNull MaterialTextView textSettlementOrderUnsettledProductTitle) {
    this.rootView = rootView;
    this.imageSettlementOrderUnsettledProductImage = imageSettlementOrderUnsettledProductImage;
    this.relativeSettlementOrderUnsettledProductItemRoot = relativeSettlementOrderUnsettledProductItemRoot;
    this.textSettlementOrderUnsettledProductPrice = textSettlementOrderUnsettledProductPrice;
    this.textSettlementOrderUnsettledProductQuantity = textSettlementOrderUnsettledProductQuantity;
    this.textSettlementOrderUnsettledProductStatus = textSettlementOrderUnsettledProductStatus;
    this.textSettlementOrderUnsettledProductTitle = textSettlementOrderUnsettledProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettlementOrderUnsettledProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettlementOrderUnsettledProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies layout parameters for the root, and bind receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.view_settlement_order_unsettled_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettlementOrderUnsettledProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one, so after a break it
    // still holds the id that failed. For example, if the image is found but the price text is
    // absent, id equals R.id.text_SettlementOrderUnsettledProduct_price when control reaches the
    // throw, and the quantity, status and title lookups never run.
    missingId: {
      id = R.id.image_SettlementOrderUnsettledProduct_image;
      SelectableRoundedImageView imageSettlementOrderUnsettledProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementOrderUnsettledProductImage == null) {
        break missingId;
      }

      // The item root is the root view itself, not a searched child. The cast throws
      // ClassCastException if bind is given a view that is not a RelativeLayout, and that check
      // comes only after the image lookup has succeeded.
      RelativeLayout relativeSettlementOrderUnsettledProductItemRoot = (RelativeLayout) rootView;

      id = R.id.text_SettlementOrderUnsettledProduct_price;
      MaterialTextView textSettlementOrderUnsettledProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderUnsettledProductPrice == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderUnsettledProduct_quantity;
      MaterialTextView textSettlementOrderUnsettledProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderUnsettledProductQuantity == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderUnsettledProduct_status;
      MaterialTextView textSettlementOrderUnsettledProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderUnsettledProductStatus == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrderUnsettledProduct_title;
      MaterialTextView textSettlementOrderUnsettledProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderUnsettledProductTitle == null) {
        break missingId;
      }

      return new ViewSettlementOrderUnsettledProductBinding((RelativeLayout) rootView,
          imageSettlementOrderUnsettledProductImage, relativeSettlementOrderUnsettledProductItemRoot,
          textSettlementOrderUnsettledProductPrice, textSettlementOrderUnsettledProductQuantity,
          textSettlementOrderUnsettledProductStatus, textSettlementOrderUnsettledProductTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which makes
    // the message point at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of the five looked-up ids therefore fails once, here at bind time,
    // rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
