/*
 * Binds the picture message layout, a LinearLayout root holding a picture, a caption and a nested
 * LinearLayout, plus the time and seen status views. bind resolves all five children by id in
 * field order and stops at the first one that is absent. The private constructor stores them in
 * public final fields that stay fixed for the life of the binding. Callers get it through either
 * inflate overload, or by calling bind on a view that is already inflated.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.chat.presentation.customview.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPictureMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id frame_timeAndSeen; the field name drops the underscore, so search for the id,
   * not the field, when editing the layout.
   */
  @NonNull
  public final LinearLayout frameTimeAndSeen;

  @NonNull
  public final ShapeableImageView ivPictureMessage;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  @NonNull
  public final MessageTextView tvPictureMessageCaption;

  private LayoutPictureMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameTimeAndSeen, @NonNull ShapeableImageView ivPictureMessage,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull MessageTextView tvPictureMessageCaption) {
    this.rootView = rootView;
    this.frameTimeAndSeen = frameTimeAndSeen;
    this.ivPictureMessage = ivPictureMessage;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.tvPictureMessageCaption = tvPictureMessageCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the LinearLayout root rather than the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_picture_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this label, with id already naming the missing child.
    missingId: {
      id = R.id.frame_timeAndSeen;
      LinearLayout frameTimeAndSeen = ViewBindings.findChildViewById(rootView, id);
      if (frameTimeAndSeen == null) {
        break missingId;
      }

      id = R.id.ivPictureMessage;
      ShapeableImageView ivPictureMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureMessage == null) {
        break missingId;
      }

      // findChildViewById searches all descendants of rootView, not only its direct children, so a
      // view nested inside frameTimeAndSeen or elsewhere is still found.
      id = R.id.messageSeenStatusIconView;
      MessageSeenStatusIconView messageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (messageSeenStatusIconView == null) {
        break missingId;
      }

      id = R.id.messageTimeView;
      MessageTimeView messageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeView == null) {
        break missingId;
      }

      id = R.id.tvPictureMessageCaption;
      MessageTextView tvPictureMessageCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureMessageCaption == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutPictureMessageViewBinding((LinearLayout) rootView, frameTimeAndSeen,
          ivPictureMessage, messageSeenStatusIconView, messageTimeView, tvPictureMessageCaption);
    }
    // Example: with ivPictureMessage missing, id holds R.id.ivPictureMessage after the second
    // lookup, so the message names it and the last three children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
