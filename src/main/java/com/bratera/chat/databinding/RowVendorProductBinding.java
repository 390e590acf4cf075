/*
 * Binds the row_vendor_product layout: a LinearLayout root with a selection checkbox, a product
 * photo, and inventory, price, title and one further text view. Both inflate methods inflate the
 * layout and pass its root to bind, which callers may also use on a view they already hold. bind
 * checks the six children in a fixed order. It returns a binding only if every one is present, and
 * otherwise throws with the name of the first absent ID.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BrateraTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for row_vendor_product. Its text views are BrateraTextView, except textView, which is
 * bound as a plain TextView. A view whose class does not match its field type throws
 * ClassCastException at lookup.
 */
public final class RowVendorProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ShapeableImageView imgProductPhoto;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BrateraTextView txtInventory;

  @NonNull
  public final BrateraTextView txtPrice;

  @NonNull
  public final BrateraTextView txtTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after all six views have been
   * found.
   */
  private RowVendorProductBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSelect,
      @NonNull ShapeableImageView imgProductPhoto, @NonNull TextView textView,
      @NonNull BrateraTextView txtInventory, @NonNull BrateraTextView txtPrice,
      @NonNull BrateraTextView txtTitle) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.imgProductPhoto = imgProductPhoto;
    this.textView = textView;
    this.txtInventory = txtInventory;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes do not become
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, even when the caller wants attachment. The parent still
    // supplies layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_vendor_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVendorProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the search, so a break leaves the failing ID there. For
    // example, if the checkbox, photo and textView are found but txt_inventory is not, the
    // exception names txt_inventory and the later price and title lookups never run.
    missingId: {
      id = R.id.checkbox_select;
      // The search covers the views under rootView. The root is not checked against the ID itself.
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.img_product_photo;
      ShapeableImageView imgProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPhoto == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_inventory;
      BrateraTextView txtInventory = ViewBindings.findChildViewById(rootView, id);
      if (txtInventory == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BrateraTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BrateraTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root class throws ClassCastException here
      // rather than a missing-ID error.
      return new RowVendorProductBinding((LinearLayout) rootView, checkboxSelect, imgProductPhoto,
          textView, txtInventory, txtPrice, txtTitle);
    }
    // getResourceName turns the stored ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
