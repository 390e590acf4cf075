/*
 * Binds the row_unreview_product layout: a LinearLayout root holding a checkbox, a
 * ShapeableImageView for the product photo, and title and price text views. Callers get an
 * instance from an inflate method, which inflates and then calls bind, or from bind on an existing
 * view. bind checks the four children in a fixed order and returns only when every one is present.
 * Otherwise it throws with the resource name of the first missing one.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowUnreviewProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ShapeableImageView imgProductPhoto;

  @NonNull
  public final BaseTextView txtPrice;

  @NonNull
  public final BaseTextView txtTitle;

  /**
   * Private, so a binding can exist only after bind has found all four children.
   */
  private RowUnreviewProductBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull ShapeableImageView imgProductPhoto,
      @NonNull BaseTextView txtPrice, @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.imgProductPhoto = imgProductPhoto;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnreviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnreviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. Attachment, when asked for, is done by hand below, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_unreview_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnreviewProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when the block is left by break, id names the first
    // view that was not found. For example, with checkbox_select and img_product_photo present but
    // txt_price absent, the message names txt_price.
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.img_product_photo;
      // If the view at this ID is of another class, assigning the generic lookup result throws
      // ClassCastException.
      ShapeableImageView imgProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPhoto == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BaseTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
      // here.
      return new RowUnreviewProductBinding((LinearLayout) rootView, checkboxSelect, imgProductPhoto,
          txtPrice, txtTitle);
    }
    // The numeric ID is turned into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
