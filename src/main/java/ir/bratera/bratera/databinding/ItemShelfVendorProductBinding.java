package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemShelfVendorProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final SelectableRoundedImageView imgProductPhoto;

  @NonNull
  public final MaterialTextView txtProductName;

  private ItemShelfVendorProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkBox,
      @NonNull SelectableRoundedImageView imgProductPhoto,
      @NonNull MaterialTextView txtProductName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgProductPhoto = imgProductPhoto;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View equal to the layout root for bind. A non-null
    // parent is still used for layout params, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_shelf_vendor_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfVendorProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it pointing at the failed child. For example,
      // when only the image is absent, the message names img_product_photo.
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_product_photo;
      SelectableRoundedImageView imgProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPhoto == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      MaterialTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a different root class throws ClassCastException
      // only after all three children were found.
      return new ItemShelfVendorProductBinding((LinearLayout) rootView, checkBox, imgProductPhoto,
          txtProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
