/*
 * Binds the item_discounted_product layout, a ConstraintLayout holding a
 * SelectableRoundedImageView and a text view, into a holder with direct field access. inflate
 * always goes through bind, which checks both children by id in order and builds the holder only
 * when both exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id not found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemDiscountedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imageProduct;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemDiscountedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView imageProduct, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView so the returned view stays the inflated
    // root rather than the parent; the parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.item_discounted_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountedProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On break, id still holds whichever lookup failed; imageProduct is checked first, so if both
    // are missing only imageProduct is reported.
    missingId: {
      id = R.id.imageProduct;
      SelectableRoundedImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view message.
      return new ItemDiscountedProductBinding((ConstraintLayout) rootView, imageProduct, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
