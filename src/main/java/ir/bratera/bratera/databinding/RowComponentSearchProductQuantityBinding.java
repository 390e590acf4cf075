/*
 * Binds the row_component_search_product_quantity layout, a LinearLayout row with eleven typed
 * children. It has a checkbox, a photo and three action images (minus, plus, remove), a quantity
 * container with a bold quantity text, and text views for title, price, inventory and preparation
 * days. inflate builds the tree and passes it to bind. bind resolves the eleven ids one by one and
 * only then calls the private constructor. Any missing child stops binding with an exception that
 * names it, so a returned holder has every field set.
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
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class RowComponentSearchProductQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgProductPhoto;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout lnlytQuantityView;

  @NonNull
  public final BodyMediumTextView txtInventory;

  @NonNull
  public final BodyMediumTextView txtPreparationDays;

  @NonNull
  public final BodyMediumTextView txtPrice;

  @NonNull
  public final BodyBoldTextView txtQuantity;

  @NonNull
  public final BodyMediumTextView txtTitle;

  /**
   * Takes the root plus the eleven children in the same order bind finds them, and stores each in
   * a final field that stays fixed for the holder's life.
   */
  private RowComponentSearchProductQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckBox, @NonNull ImageView imgMinus, @NonNull ImageView imgPlus,
      @NonNull ImageView imgProductPhoto, @NonNull ImageView imgRemove,
      @NonNull LinearLayout lnlytQuantityView, @NonNull BodyMediumTextView txtInventory,
      @NonNull BodyMediumTextView txtPreparationDays, @NonNull BodyMediumTextView txtPrice,
      @NonNull BodyBoldTextView txtQuantity, @NonNull BodyMediumTextView txtTitle) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.imgProductPhoto = imgProductPhoto;
    this.imgRemove = imgRemove;
    this.lnlytQuantityView = lnlytQuantityView;
    this.txtInventory = txtInventory;
    this.txtPreparationDays = txtPreparationDays;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static RowComponentSearchProductQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so container layout params are not applied to the
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentSearchProductQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The explicit addView below attaches the row instead, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_component_search_product_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentSearchProductQuantityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always names the child currently being searched for.
    int id;
    // The labeled block is the single failure path. A null from any of the eleven lookups breaks
    // to the throw below, and the remaining lookups are skipped. For example, if img_minus is
    // found but img_plus is not, the lookups for img_product_photo through txt_title never run.
    missingId: {
      id = R.id.img_check_box;
      ImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.img_minus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.img_product_photo;
      ImageView imgProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPhoto == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.lnlyt_quantity_view;
      // Found by id like the leaf views, so this container must itself carry lnlyt_quantity_view
      // in the layout. The lookup returns the container only, not its children.
      LinearLayout lnlytQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (lnlytQuantityView == null) {
        break missingId;
      }

      id = R.id.txt_inventory;
      BodyMediumTextView txtInventory = ViewBindings.findChildViewById(rootView, id);
      if (txtInventory == null) {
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

      id = R.id.txt_quantity;
      BodyBoldTextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BodyMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException before a holder exists.
      return new RowComponentSearchProductQuantityBinding((LinearLayout) rootView, imgCheckBox,
          imgMinus, imgPlus, imgProductPhoto, imgRemove, lnlytQuantityView, txtInventory,
          txtPreparationDays, txtPrice, txtQuantity, txtTitle);
    }
    // Reports the id held at the break in package:id/name form, e.g. a name ending in id/img_plus
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
