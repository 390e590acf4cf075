/*
 * Binds the item_selectable_product layout, a ConstraintLayout holding a checkbox, a rounded
 * product image, a second image and two MaterialTextViews. bind looks the five children up one
 * after another in a fixed order and stops at the first one that is absent. The exception then
 * names only that view, even if later ones are missing too. Both inflate overloads create the tree
 * and forward to bind, so every instance has passed the same checks.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemSelectableProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkboxSelection;

  @NonNull
  public final SelectableRoundedImageView imageProduct;

  @NonNull
  public final ImageView imageToman;

  @NonNull
  public final MaterialTextView textPrice;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument as
   * non-null.
   */
  private ItemSelectableProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkboxSelection,
      @NonNull SelectableRoundedImageView imageProduct, @NonNull ImageView imageToman,
      @NonNull MaterialTextView textPrice, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.checkboxSelection = checkboxSelection;
    this.imageProduct = imageProduct;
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
  public static ItemSelectableProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view equal to the inflated item; when attachToParent
    // is set, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_selectable_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id names exactly the view not
      // found. If checkboxSelection and textTitle were both absent, only checkboxSelection is
      // reported.
      id = R.id.checkboxSelection;
      MaterialCheckBox checkboxSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelection == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      // findChildViewById infers its result type from the assignment, so a view with this id but
      // of another class throws ClassCastException here rather than returning null.
      SelectableRoundedImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageToman;
      ImageView imageToman = ViewBindings.findChildViewById(rootView, id);
      if (imageToman == null) {
        break missingId;
      }

      id = R.id.textPrice;
      MaterialTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemSelectableProductBinding((ConstraintLayout) rootView, checkboxSelection,
          imageProduct, imageToman, textPrice, textTitle);
    }
    // id still holds the failed lookup. For textPrice the message ends in
    // "ir.bratera.bratera:id/textPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
