/*
 * Binds the item_selectable_variant layout: a RelativeLayout with a checkbox, a BodyMediumTextView
 * title and a ShapeableImageView. bind searches for the three children in the order cbSelect,
 * tvTitle, vColorPreview, stopping at the first missing one and throwing with its resource name.
 * The private constructor can be reached only through bind, which inflate also calls, so the
 * public fields are never left unset.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ItemSelectableVariantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final BodyMediumTextView tvTitle;

  @NonNull
  public final ShapeableImageView vColorPreview;

  private ItemSelectableVariantBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox cbSelect, @NonNull BodyMediumTextView tvTitle,
      @NonNull ShapeableImageView vColorPreview) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvTitle = tvTitle;
    this.vColorPreview = vColorPreview;
  }

  /**
   * Narrowed to RelativeLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root needed by bind; parent only provides layout
    // parameters unless attachToParent adds it.
    View root = inflater.inflate(R.layout.item_selectable_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableVariantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order. With cbSelect present but tvTitle missing, id is left at
      // R.id.tvTitle when the block is left.
      id = R.id.cbSelect;
      MaterialCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BodyMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup. Passing it is the only path to the constructor call below.
      id = R.id.vColorPreview;
      ShapeableImageView vColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (vColorPreview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all children were found.
      return new ItemSelectableVariantBinding((RelativeLayout) rootView, cbSelect, tvTitle, vColorPreview);
    }
    // For tvTitle the message ends in "ir.bratera.bratera:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
