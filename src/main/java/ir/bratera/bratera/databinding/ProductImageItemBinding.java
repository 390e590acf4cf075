/*
 * Binds a product image row inflated from product_image_item: a media image, a play icon, a
 * primary-picture label, and the root, which appears both as rootView and as the public field
 * root. bind searches for three children in order and throws naming the first id not found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ProductImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Holds the same ConstraintLayout as rootView, so reading root or calling getRoot() gives the
   * one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BodyMediumTextView tvPrimaryPicture;

  private ProductImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedia,
      @NonNull AppCompatImageView ivPlay, @NonNull ConstraintLayout root,
      @NonNull BodyMediumTextView tvPrimaryPicture) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.ivPlay = ivPlay;
    this.root = root;
    this.tvPrimaryPicture = tvPrimaryPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the item, not the parent. A parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.product_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivMedia, ivPlay, tvPrimaryPicture. If ivMedia is present and ivPlay is missing,
    // id equals R.id.ivPlay at the break, and the message carries its resource name.
    missingId: {
      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Filled from the root itself, so no lookup or null check occurs here and id keeps
      // R.id.ivPlay.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvPrimaryPicture;
      BodyMediumTextView tvPrimaryPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryPicture == null) {
        break missingId;
      }

      return new ProductImageItemBinding((ConstraintLayout) rootView, ivMedia, ivPlay, root,
          tvPrimaryPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
