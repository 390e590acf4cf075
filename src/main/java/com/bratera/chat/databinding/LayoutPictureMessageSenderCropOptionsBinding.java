/*
 * Binds the crop options layout, whose RelativeLayout root carries a cancel button and a confirm
 * button. bind looks up the two buttons by id and reuses the root itself for
 * rlPictureMessageSenderCropOptions, so that field and getRoot return the same object. A missing
 * button ends in NullPointerException naming its id.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutPictureMessageSenderCropOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelCrop;

  @NonNull
  public final Button btnConfirmCrop;

  /**
   * Refers to the same view as rootView, never to a child; bind assigns it from the root instead
   * of searching by id.
   */
  @NonNull
  public final RelativeLayout rlPictureMessageSenderCropOptions;

  private LayoutPictureMessageSenderCropOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelCrop, @NonNull Button btnConfirmCrop,
      @NonNull RelativeLayout rlPictureMessageSenderCropOptions) {
    this.rootView = rootView;
    this.btnCancelCrop = btnCancelCrop;
    this.btnConfirmCrop = btnConfirmCrop;
    this.rlPictureMessageSenderCropOptions = rlPictureMessageSenderCropOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureMessageSenderCropOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureMessageSenderCropOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the layout root for bind; the root joins the parent only
    // through addView below.
    View root = inflater.inflate(R.layout.layout_picture_message_sender_crop_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureMessageSenderCropOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before btnConfirmCrop, so if both are absent the exception names btnCancelCrop.
      id = R.id.btnCancelCrop;
      Button btnCancelCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCrop == null) {
        break missingId;
      }

      id = R.id.btnConfirmCrop;
      Button btnConfirmCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCrop == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the view this field stands for, and the cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlPictureMessageSenderCropOptions = (RelativeLayout) rootView;

      return new LayoutPictureMessageSenderCropOptionsBinding((RelativeLayout) rootView,
          btnCancelCrop, btnConfirmCrop, rlPictureMessageSenderCropOptions);
    }
    // Reached only from one of the two breaks above; id then holds whichever button id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
