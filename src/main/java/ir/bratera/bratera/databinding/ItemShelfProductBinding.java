package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.CustomSpinner;

public final class ItemShelfProductBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Unlike the children, it is not looked up by ID; it
   * is the view handed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ConstraintLayout cstlytContent;

  @NonNull
  public final FrameLayout frmlytOptions;

  @NonNull
  public final FrameLayout frmlytShelf;

  @NonNull
  public final ImageView imgOptions;

  /**
   * Typed as SelectableRoundedImageView, so the layout must declare that class or a subclass under
   * img_product_photo for the assignment in bind to succeed.
   */
  @NonNull
  public final SelectableRoundedImageView imgProductPhoto;

  @NonNull
  public final ImageView imgShelf;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final RelativeLayout rltlytRevisionStatus;

  @NonNull
  public final CustomSpinner spnOptions;

  @NonNull
  public final MaterialTextView txtDiscountedPrice;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtProductIdentifier;

  @NonNull
  public final MaterialTextView txtProductName;

  @NonNull
  public final MaterialTextView txtProductQuantity;

  @NonNull
  public final MaterialTextView txtProductStatus;

  @NonNull
  public final MaterialTextView txtRevisionStatus;

  @NonNull
  public final MaterialTextView txtStatusTitle;

  /**
   * Private, so instances come only from bind, which has checked every child for null before
   * calling it.
   */
  private ItemShelfProductBinding(@NonNull CardView rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull ConstraintLayout cstlytContent, @NonNull FrameLayout frmlytOptions,
      @NonNull FrameLayout frmlytShelf, @NonNull ImageView imgOptions,
      @NonNull SelectableRoundedImageView imgProductPhoto, @NonNull ImageView imgShelf,
      @NonNull ImageView imgToman, @NonNull RelativeLayout rltlytRevisionStatus,
      @NonNull CustomSpinner spnOptions, @NonNull MaterialTextView txtDiscountedPrice,
      @NonNull MaterialTextView txtPrice, @NonNull MaterialTextView txtProductIdentifier,
      @NonNull MaterialTextView txtProductName, @NonNull MaterialTextView txtProductQuantity,
      @NonNull MaterialTextView txtProductStatus, @NonNull MaterialTextView txtRevisionStatus,
      @NonNull MaterialTextView txtStatusTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cstlytContent = cstlytContent;
    this.frmlytOptions = frmlytOptions;
    this.frmlytShelf = frmlytShelf;
    this.imgOptions = imgOptions;
    this.imgProductPhoto = imgProductPhoto;
    this.imgShelf = imgShelf;
    this.imgToman = imgToman;
    this.rltlytRevisionStatus = rltlytRevisionStatus;
    this.spnOptions = spnOptions;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtPrice = txtPrice;
    this.txtProductIdentifier = txtProductIdentifier;
    this.txtProductName = txtProductName;
    this.txtProductQuantity = txtProductQuantity;
    this.txtProductStatus = txtProductStatus;
    this.txtRevisionStatus = txtRevisionStatus;
    this.txtStatusTitle = txtStatusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from, so
    // the root's layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on every call. Attaching is left to addView below so that the
    // returned View is the layout root itself, and bind can cast it to CardView.
    View root = inflater.inflate(R.layout.item_shelf_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each step records the ID before looking it up; on a null result the labeled break skips the
    // constructor call, leaving id naming the failed child. The order is the field order, so a
    // layout missing both img_toman and txt_price reports img_toman.
    missingId: {
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cstlyt_content;
      ConstraintLayout cstlytContent = ViewBindings.findChildViewById(rootView, id);
      if (cstlytContent == null) {
        break missingId;
      }

      id = R.id.frmlyt_options;
      FrameLayout frmlytOptions = ViewBindings.findChildViewById(rootView, id);
      if (frmlytOptions == null) {
        break missingId;
      }

      id = R.id.frmlyt_shelf;
      FrameLayout frmlytShelf = ViewBindings.findChildViewById(rootView, id);
      if (frmlytShelf == null) {
        break missingId;
      }

      id = R.id.img_options;
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.img_product_photo;
      SelectableRoundedImageView imgProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPhoto == null) {
        break missingId;
      }

      id = R.id.img_shelf;
      ImageView imgShelf = ViewBindings.findChildViewById(rootView, id);
      if (imgShelf == null) {
        break missingId;
      }

      id = R.id.img_toman;
      ImageView imgToman = ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.rltlyt_revision_status;
      RelativeLayout rltlytRevisionStatus = ViewBindings.findChildViewById(rootView, id);
      if (rltlytRevisionStatus == null) {
        break missingId;
      }

      // frmlyt_options and spn_options reuse the ID names from item_shelf. findChildViewById
      // searches only under this rootView, so matching IDs in other layouts do not interfere.
      id = R.id.spn_options;
      CustomSpinner spnOptions = ViewBindings.findChildViewById(rootView, id);
      if (spnOptions == null) {
        break missingId;
      }

      id = R.id.txt_discounted_price;
      MaterialTextView txtDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_identifier;
      MaterialTextView txtProductIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (txtProductIdentifier == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      MaterialTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_quantity;
      MaterialTextView txtProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtProductQuantity == null) {
        break missingId;
      }

      id = R.id.txt_product_status;
      MaterialTextView txtProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtProductStatus == null) {
        break missingId;
      }

      id = R.id.txt_revision_status;
      MaterialTextView txtRevisionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRevisionStatus == null) {
        break missingId;
      }

      id = R.id.txt_status_title;
      MaterialTextView txtStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTitle == null) {
        break missingId;
      }

      // rootView is cast to CardView only after every child lookup succeeded, so a wrong root type
      // surfaces as ClassCastException, not as the missing-ID error.
      return new ItemShelfProductBinding((CardView) rootView, checkBox, cstlytContent,
          frmlytOptions, frmlytShelf, imgOptions, imgProductPhoto, imgShelf, imgToman,
          rltlytRevisionStatus, spnOptions, txtDiscountedPrice, txtPrice, txtProductIdentifier,
          txtProductName, txtProductQuantity, txtProductStatus, txtRevisionStatus, txtStatusTitle);
    }
    // Reached only through a break. getResourceName gives the readable package:type/entry form of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
