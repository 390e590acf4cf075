/*
 * Binds the item_vendor_product layout, keeping references to its picture and currency images and
 * its title and price text views. inflate creates the layout and passes the root to bind, which
 * looks the four children up by ID, stops at the first one missing and reports it by resource
 * name. The layout's IDs are snake_case while the fields are camelCase, so R.id.image_toman fills
 * imageToman.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemVendorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePicture;

  @NonNull
  public final AppCompatImageView imageToman;

  @NonNull
  public final MaterialTextView textPrice;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemVendorProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePicture, @NonNull AppCompatImageView imageToman,
      @NonNull MaterialTextView textPrice, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imageToman = imageToman;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; when attachToParent is true, addView
   * is called on parent, so it must not be null.
   */
  @NonNull
  public static ItemVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vendor_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block keeps one error path for all four lookups: each search first stores its ID
   * in id, so if text_price is absent the block is left with id equal to R.id.text_price.
   */
  @NonNull
  public static ItemVendorProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_picture;
      AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.image_toman;
      AppCompatImageView imageToman = ViewBindings.findChildViewById(rootView, id);
      if (imageToman == null) {
        break missingId;
      }

      id = R.id.text_price;
      MaterialTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException after the lookups have passed.
      return new ItemVendorProductBinding((ConstraintLayout) rootView, imagePicture, imageToman,
          textPrice, textTitle);
    }
    // Only reached after a break; converts the stored ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
