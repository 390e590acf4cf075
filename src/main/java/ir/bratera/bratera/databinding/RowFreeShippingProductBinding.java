/*
 * Binds the row_free_shipping_product layout to four child references: two ImageViews, meant by
 * their IDs as a check box and a product photo, and two BodyMediumTextViews for price and title.
 * inflate creates the tree from the resource and hands it to bind. bind looks up the children once
 * and returns a holder with non-null fields, or throws naming the first ID it cannot find.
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

public final class RowFreeShippingProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot for adding to a container or returning as a list row. bind produces it
   * by casting to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ImageView imgProductPhoto;

  @NonNull
  public final BodyMediumTextView txtPrice;

  @NonNull
  public final BodyMediumTextView txtTitle;

  private RowFreeShippingProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckBox, @NonNull ImageView imgProductPhoto,
      @NonNull BodyMediumTextView txtPrice, @NonNull BodyMediumTextView txtTitle) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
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
  public static RowFreeShippingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFreeShippingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there; addView does that
    // afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_free_shipping_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFreeShippingProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Lookups run in declaration order: check box, photo, price, title. If txt_price is missing,
    // the break leaves id at R.id.txt_price, and txt_title is never searched.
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

      // All four children are known to be non-null at this point, which keeps the @NonNull fields'
      // promise.
      return new RowFreeShippingProductBinding((LinearLayout) rootView, imgCheckBox,
          imgProductPhoto, txtPrice, txtTitle);
    }
    // Only reached through a break, so id names the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
