/*
 * Binds the row_upload_photo layout, whose root is a FrameLayout holding a photo, two status
 * images and a LoadingCustomView progress view. The inflate methods inflate the layout without
 * attaching it, add it to the parent if asked, then hand it to bind. bind can also wrap a view
 * inflated elsewhere. It finds the four children in a fixed order and throws on the first that is
 * absent.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import ir.bratera.bratera.uikit.LoadingCustomView;

public final class RowUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSent;

  @NonNull
  public final LoadingCustomView progressbar;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private RowUploadPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFailed,
      @NonNull ImageView imgPhoto, @NonNull ImageView imgSent,
      @NonNull LoadingCustomView progressbar) {
    this.rootView = rootView;
    this.imgFailed = imgFailed;
    this.imgPhoto = imgPhoto;
    this.imgSent = imgSent;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from its XML layout_ attributes and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root without
    // attaching it. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUploadPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left by break at the first null lookup, with id still holding that ID. For
    // example, if img_failed and img_photo are found but img_sent is not, the message names
    // img_sent.
    missingId: {
      id = R.id.img_failed;
      ImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_sent;
      ImageView imgSent = ViewBindings.findChildViewById(rootView, id);
      if (imgSent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The lookup result is assigned to LoadingCustomView. A view of another class at this ID
      // throws ClassCastException.
      LoadingCustomView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, unlike the LinearLayout roots of
      // the other rows.
      return new RowUploadPhotoBinding((FrameLayout) rootView, imgFailed, imgPhoto, imgSent,
          progressbar);
    }
    // The numeric ID is turned into its package:type/entry resource name so the error shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
