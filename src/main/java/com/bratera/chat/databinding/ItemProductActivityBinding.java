/*
 * Binds the item_product_activity layout, whose ConstraintLayout root also serves as productItem.
 * The inflate overloads build the tree and hand the root to bind. bind looks up the picture, the
 * check box and three text views by id, and throws a NullPointerException naming the first one not
 * found. Otherwise it returns an instance holding all of them.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemProductActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgProductPicture;

  @NonNull
  public final CheckBox productCheck;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout productItem;

  @NonNull
  public final BaseTextView tvProductCount;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final BaseTextView tvProductTitle;

  private ItemProductActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgProductPicture, @NonNull CheckBox productCheck,
      @NonNull ConstraintLayout productItem, @NonNull BaseTextView tvProductCount,
      @NonNull BaseTextView tvProductPrice, @NonNull BaseTextView tvProductTitle) {
    this.rootView = rootView;
    this.imgProductPicture = imgProductPicture;
    this.productCheck = productCheck;
    this.productItem = productItem;
    this.tvProductCount = tvProductCount;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root LayoutParams suited to parent and makes
    // inflate return the item's root. The addView below attaches it only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_product_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgProductPicture;
      ShapeableImageView imgProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPicture == null) {
        break missingId;
      }

      id = R.id.productCheck;
      CheckBox productCheck = ViewBindings.findChildViewById(rootView, id);
      if (productCheck == null) {
        break missingId;
      }

      // No lookup is done here because findChildViewById searches under rootView's children and
      // would not match rootView's own id. The root is used directly, so this field can never
      // trigger the missing-view exception.
      ConstraintLayout productItem = (ConstraintLayout) rootView;

      id = R.id.tvProductCount;
      BaseTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      BaseTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      BaseTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The rootView and productItem arguments are the same view: once as the root that getRoot
      // returns and once as the named field.
      return new ItemProductActivityBinding((ConstraintLayout) rootView, imgProductPicture,
          productCheck, productItem, tvProductCount, tvProductPrice, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
