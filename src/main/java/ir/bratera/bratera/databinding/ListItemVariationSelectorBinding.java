/*
 * Binds a variation-selector row inflated from list_item_variation_selector, exposing a plus
 * image, a variation icon, the root layout under a second name, and a title of the app's
 * ExtendBodyMediumTextView type. bind looks up three children by id and takes the root itself for
 * rlSelectColorVariants. It throws naming the first absent child.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyMediumTextView;

public final class ListItemVariationSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView ivVariationIcon;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns the root to it
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlSelectColorVariants;

  @NonNull
  public final ExtendBodyMediumTextView tvVariationTitle;

  private ListItemVariationSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlus, @NonNull ImageView ivVariationIcon,
      @NonNull RelativeLayout rlSelectColorVariants,
      @NonNull ExtendBodyMediumTextView tvVariationTitle) {
    this.rootView = rootView;
    this.imgPlus = imgPlus;
    this.ivVariationIcon = ivVariationIcon;
    this.rlSelectColorVariants = rlSelectColorVariants;
    this.tvVariationTitle = tvVariationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVariationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVariationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the inflated row and not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_variation_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVariationSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.ivVariationIcon;
      ImageView ivVariationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVariationIcon == null) {
        break missingId;
      }

      // No lookup or null check happens here because the root fills this field. id still holds
      // ivVariationIcon's id, and this step cannot raise the missing-view exception, though a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlSelectColorVariants = (RelativeLayout) rootView;

      id = R.id.tvVariationTitle;
      ExtendBodyMediumTextView tvVariationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationTitle == null) {
        break missingId;
      }

      // The same RelativeLayout is passed twice, once as rootView and once as
      // rlSelectColorVariants.
      return new ListItemVariationSelectorBinding((RelativeLayout) rootView, imgPlus, ivVariationIcon, rlSelectColorVariants, tvVariationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
