/*
 * Holds typed references to the six required children of a ConstraintLayout-rooted layout: two
 * ImageViews, a ShapeableImageView, a LinearLayout and two text views. Inflation runs from the
 * one-argument inflate to the three-argument one and then to bind, which resolves each child in
 * declaration order. Either all six are found and stored in final fields, or bind throws before
 * any binding exists, so a constructed instance never carries a null child.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutProductAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageViewCancelProductAttach;

  @NonNull
  public final ShapeableImageView imgProductNotificationMessage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BaseTextView tvProductPriceNotificationMessage;

  @NonNull
  public final TextView tvProductTitleNotificationMessage;

  private LayoutProductAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imageViewCancelProductAttach,
      @NonNull ShapeableImageView imgProductNotificationMessage,
      @NonNull LinearLayout linearLayout,
      @NonNull BaseTextView tvProductPriceNotificationMessage,
      @NonNull TextView tvProductTitleNotificationMessage) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageViewCancelProductAttach = imageViewCancelProductAttach;
    this.imgProductNotificationMessage = imgProductNotificationMessage;
    this.linearLayout = linearLayout;
    this.tvProductPriceNotificationMessage = tvProductPriceNotificationMessage;
    this.tvProductTitleNotificationMessage = tvProductTitleNotificationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new layout's root rather than
    // parent, which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_product_attachment, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductAttachmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is camel-cased; both refer to the same
      // child.
      id = R.id.imageView_cancel_product_attach;
      ImageView imageViewCancelProductAttach = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelProductAttach == null) {
        break missingId;
      }

      id = R.id.imgProductNotificationMessage;
      // Each lookup is assigned to the declared field type, so a child of another class fails with
      // ClassCastException rather than yielding null.
      ShapeableImageView imgProductNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductNotificationMessage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvProductPriceNotificationMessage;
      BaseTextView tvProductPriceNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvProductTitleNotificationMessage;
      TextView tvProductTitleNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitleNotificationMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be a ConstraintLayout
      // for this cast to hold.
      return new LayoutProductAttachmentBinding((ConstraintLayout) rootView, imageView6,
          imageViewCancelProductAttach, imgProductNotificationMessage, linearLayout,
          tvProductPriceNotificationMessage, tvProductTitleNotificationMessage);
    }
    // id holds the ID that failed, and getResourceName turns it into its full resource name for
    // the message; with imageView6 present but the cancel image absent, the cancel image's ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
