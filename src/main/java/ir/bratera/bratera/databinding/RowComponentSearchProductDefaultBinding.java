/*
 * Holds typed references into a row layout with a LinearLayout root: a checkbox image, a product
 * photo, and text views for title, price and inventory. inflate builds the tree from
 * row_component_search_product_default and hands it to bind. bind resolves each child by id in a
 * fixed order and returns a fully filled holder. If a child cannot be found, bind throws an
 * exception naming the first id that failed.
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

public final class RowComponentSearchProductDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ImageView imgProductPhoto;

  @NonNull
  public final BodyMediumTextView txtInventory;

  @NonNull
  public final BodyMediumTextView txtPrice;

  @NonNull
  public final BodyMediumTextView txtTitle;

  private RowComponentSearchProductDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckBox, @NonNull ImageView imgProductPhoto,
      @NonNull BodyMediumTextView txtInventory, @NonNull BodyMediumTextView txtPrice,
      @NonNull BodyMediumTextView txtTitle) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.imgProductPhoto = imgProductPhoto;
    this.txtInventory = txtInventory;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the row's LinearLayout root that bind received, with no further lookup.
    return rootView;
  }

  @NonNull
  public static RowComponentSearchProductDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the row gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentSearchProductDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the row. Passing attachToParent as true with a null
    // parent therefore fails at that call, not inside the inflater.
    View root = inflater.inflate(R.layout.row_component_search_product_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentSearchProductDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw. Because id
    // is assigned just before each lookup, it then names the view whose lookup returned null.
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

      id = R.id.txt_inventory;
      BodyMediumTextView txtInventory = ViewBindings.findChildViewById(rootView, id);
      if (txtInventory == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new RowComponentSearchProductDefaultBinding((LinearLayout) rootView, imgCheckBox,
          imgProductPhoto, txtInventory, txtPrice, txtTitle);
    }
    // The id becomes package:id/name text. For example, if img_check_box and img_product_photo are
    // found but txt_inventory is not, the message ends in id/txt_inventory, and price and title
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
