/*
 * Binds the add-variation item layout, a ConstraintLayout root holding an AppCompatImageView and a
 * BodyBoldTextView. inflate builds the layout and passes it to bind, which finds both views by id
 * and throws, naming whichever is missing first.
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

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class ItemAddVariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final BodyBoldTextView tvAdd;

  private ItemAddVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPlus, @NonNull BodyBoldTextView tvAdd) {
    this.rootView = rootView;
    this.imgPlus = imgPlus;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens afterward by hand so
    // that the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.item_add_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVariationBinding bind(@NonNull View rootView) {
    int id;
    // imgPlus is searched first, so if both views are missing the message names imgPlus, not
    // tvAdd.
    missingId: {
      id = R.id.imgPlus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      BodyBoldTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise a ClassCastException is
      // thrown here.
      return new ItemAddVariationBinding((ConstraintLayout) rootView, imgPlus, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
