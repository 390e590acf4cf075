/*
 * Binds the item_product_picture_uploader layout, a FrameLayout root with a shapeable thumbnail
 * image, an overlay view, tick and error icons and a video text view. bind resolves the five
 * children by id and stops at the first absent one, throwing a NullPointerException with its
 * resource name. Otherwise the private constructor stores all five. The inflate overloads only
 * produce the root view and delegate to bind.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;

public final class ItemProductPictureUploaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgErrorIcon;

  /**
   * Typed as plain View, so only View methods are available on the overlay without a cast.
   */
  @NonNull
  public final View imgOverlay;

  @NonNull
  public final ImageView imgTickIcon;

  @NonNull
  public final ShapeableImageView productPictureUploaderThumbnailImageview;

  @NonNull
  public final TextView txtVideo;

  private ItemProductPictureUploaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgErrorIcon, @NonNull View imgOverlay, @NonNull ImageView imgTickIcon,
      @NonNull ShapeableImageView productPictureUploaderThumbnailImageview,
      @NonNull TextView txtVideo) {
    this.rootView = rootView;
    this.imgErrorIcon = imgErrorIcon;
    this.imgOverlay = imgOverlay;
    this.imgTickIcon = imgTickIcon;
    this.productPictureUploaderThumbnailImageview = productPictureUploaderThumbnailImageview;
    this.txtVideo = txtVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPictureUploaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with parent.addView after inflation. It still
   * takes layout parameters from parent, because parent was passed to inflate.
   */
  @NonNull
  public static ItemProductPictureUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_picture_uploader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPictureUploaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_error_icon;
      ImageView imgErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorIcon == null) {
        break missingId;
      }

      id = R.id.img_overlay;
      View imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.id.img_tick_icon;
      ImageView imgTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTickIcon == null) {
        break missingId;
      }

      id = R.id.product_picture_uploader_thumbnail_imageview;
      // The looked-up type is inferred from the variable. A view with this id but of another class
      // would fail with ClassCastException here, not with the missing-view message.
      ShapeableImageView productPictureUploaderThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (productPictureUploaderThumbnailImageview == null) {
        break missingId;
      }

      id = R.id.txt_video;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      return new ItemProductPictureUploaderBinding((FrameLayout) rootView, imgErrorIcon, imgOverlay,
          imgTickIcon, productPictureUploaderThumbnailImageview, txtVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
