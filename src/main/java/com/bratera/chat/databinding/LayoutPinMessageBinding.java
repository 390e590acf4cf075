/*
 * Binds the pinned message layout, a ConstraintLayout root with a hide button, a product image and
 * six BaseTextView labels. bind searches for the eight children by id in a fixed order. It returns
 * an instance holding all of them, or throws NullPointerException naming the first id it could not
 * find. The binding only holds references; it sets no text and installs no listeners.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPinMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibHidePinMessageView;

  @NonNull
  public final ShapeableImageView imgPinMessageView;

  @NonNull
  public final BaseTextView tvAddToCart;

  @NonNull
  public final BaseTextView tvCurrency;

  @NonNull
  public final BaseTextView tvOffPercent;

  @NonNull
  public final BaseTextView tvProductName;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final BaseTextView tvProductPrimaryPrice;

  /**
   * Takes the root and the eight children in the order bind finds them; only bind calls it.
   */
  private LayoutPinMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibHidePinMessageView, @NonNull ShapeableImageView imgPinMessageView,
      @NonNull BaseTextView tvAddToCart, @NonNull BaseTextView tvCurrency,
      @NonNull BaseTextView tvOffPercent, @NonNull BaseTextView tvProductName,
      @NonNull BaseTextView tvProductPrice, @NonNull BaseTextView tvProductPrimaryPrice) {
    this.rootView = rootView;
    this.ibHidePinMessageView = ibHidePinMessageView;
    this.imgPinMessageView = imgPinMessageView;
    this.tvAddToCart = tvAddToCart;
    this.tvCurrency = tvCurrency;
    this.tvOffPercent = tvOffPercent;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPrimaryPrice = tvProductPrimaryPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind expects;
    // attaching to a null parent below would throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_pin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id still holds the id just searched.
    missingId: {
      id = R.id.ibHidePinMessageView;
      ImageButton ibHidePinMessageView = ViewBindings.findChildViewById(rootView, id);
      if (ibHidePinMessageView == null) {
        break missingId;
      }

      id = R.id.imgPinMessageView;
      ShapeableImageView imgPinMessageView = ViewBindings.findChildViewById(rootView, id);
      if (imgPinMessageView == null) {
        break missingId;
      }

      // The six BaseTextView lookups check only that each id exists with a compatible class, not
      // where the view sits, so swapping two of these ids in the layout still binds without error.
      id = R.id.tvAddToCart;
      BaseTextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      BaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvOffPercent;
      BaseTextView tvOffPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPercent == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      BaseTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      BaseTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrimaryPrice;
      BaseTextView tvProductPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrimaryPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPinMessageBinding((ConstraintLayout) rootView, ibHidePinMessageView,
          imgPinMessageView, tvAddToCart, tvCurrency, tvOffPercent, tvProductName, tvProductPrice,
          tvProductPrimaryPrice);
    }
    // Example: if the first six children exist and tvProductPrice does not, id is
    // R.id.tvProductPrice when the seventh break fires, and tvProductPrimaryPrice is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
