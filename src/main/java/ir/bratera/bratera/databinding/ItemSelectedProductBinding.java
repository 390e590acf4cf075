/*
 * Binds the item_selected_product layout, a MaterialCardView holding a remove image and a title
 * text. bind checks imageRemove first and then textTitle. At the first one missing it throws a
 * NullPointerException naming that id, so a binding is built only when both views exist. inflate
 * always routes through bind.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemSelectedProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageRemove;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so the two child fields are always the views that bind found under this root.
   */
  private ItemSelectedProductBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageRemove, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageRemove = imageRemove;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result is the card root and not the parent, which the MaterialCardView cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.item_selected_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names imageRemove.
      id = R.id.imageRemove;
      AppCompatImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The card cast requires the layout's top element to be a MaterialCardView; a mismatch
      // throws ClassCastException despite successful lookups.
      return new ItemSelectedProductBinding((MaterialCardView) rootView, imageRemove, textTitle);
    }
    // For textTitle the message ends in "ir.bratera.bratera:id/textTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
