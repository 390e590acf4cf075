/*
 * Binds the item_selected_variant_chip layout, a ConstraintLayout with a remove image, a caption
 * text and a ShapeableImageView. bind looks them up in the order ibRemove, tvTitle, vColor. Every
 * lookup first stores its id, so a failure reports the first absent view by resource name.
 * Instances exist only after all three lookups succeed, whether creation starts from inflate or
 * from bind.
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

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class ItemSelectedVariantChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibRemove;

  @NonNull
  public final CaptionRegularTextView tvTitle;

  @NonNull
  public final ShapeableImageView vColor;

  /**
   * Reachable only from bind, so each argument is a view already found under rootView.
   */
  private ItemSelectedVariantChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibRemove, @NonNull CaptionRegularTextView tvTitle,
      @NonNull ShapeableImageView vColor) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
    this.tvTitle = tvTitle;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedVariantChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedVariantChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the chip root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_selected_variant_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedVariantChipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // ibRemove is the first check; if it is missing, tvTitle and vColor are never searched.
      id = R.id.ibRemove;
      AppCompatImageView ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The declared type here is CaptionRegularTextView; a view with this id of a different class
      // throws ClassCastException instead of reporting a missing id.
      CaptionRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vColor;
      ShapeableImageView vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast assumes a ConstraintLayout top
      // element.
      return new ItemSelectedVariantChipBinding((ConstraintLayout) rootView, ibRemove, tvTitle,
          vColor);
    }
    // For vColor the message ends in "ir.bratera.bratera:id/vColor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
