/*
 * Turns the row_component_search_product_preparation_days layout into a holder for a checkbox
 * image, a product photo, and text views for title, price and preparation days. The row's root is
 * a LinearLayout. Both inflate overloads end in bind, which checks each required child by id
 * before building the holder. Because every field is final and set once in the private
 * constructor, a holder always points into one view tree.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class RowComponentSearchProductPreparationDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ImageView imgProductPhoto;

  @NonNull
  public final BodyMediumTextView txtPreparationDays;

  @NonNull
  public final BodyMediumTextView txtPrice;

  @NonNull
  public final BodyMediumTextView txtTitle;

  private RowComponentSearchProductPreparationDaysBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckBox, @NonNull ImageView imgProductPhoto,
      @NonNull BodyMediumTextView txtPreparationDays, @NonNull BodyMediumTextView txtPrice,
      @NonNull BodyMediumTextView txtTitle) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.imgProductPhoto = imgProductPhoto;
    this.txtPreparationDays = txtPreparationDays;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored at bind time.
    return rootView;
  }

  @NonNull
  public static RowComponentSearchProductPreparationDaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new row stands alone without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentSearchProductPreparationDaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The addView below does that instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_component_search_product_preparation_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentSearchProductPreparationDaysBinding bind(@NonNull View rootView) {
    // Holds whichever id is being resolved, so the throw after the block can report the failing
    // one.
    int id;
    // Lookups run in the order written, and the first null result exits the block early. The later
    // children are then not searched, and only a complete set of five reaches the return.
    missingId: {
      id = R.id.img_check_box;
      ImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.img_product_photo;
      ImageView imgProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPhoto == null) {
        break missingId;
      }

      id = R.id.txt_preparation_days;
      BodyMediumTextView txtPreparationDays = ViewBindings.findChildViewById(rootView, id);
      if (txtPreparationDays == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BodyMediumTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BodyMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout; a different root type
      // throws ClassCastException.
      return new RowComponentSearchProductPreparationDaysBinding((LinearLayout) rootView,
          imgCheckBox, imgProductPhoto, txtPreparationDays, txtPrice, txtTitle);
    }
    // getResourceName gives the full resource name. If txt_preparation_days is absent, the message
    // reads Missing required view with ID: followed by a name ending in id/txt_preparation_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
