/*
 * Binds the video message layout: it resolves five required child views, including the image,
 * caption, time and seen-status views, and exposes them as final fields. Both inflate overloads
 * end in bind, which can also be called on an already inflated view. Lookups run in declaration
 * order and stop at the first missing view, which causes a NullPointerException naming that view's
 * resource id. The root view is cast to LinearLayout, so bind only accepts a root of that type.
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

public final class LayoutVideoMessageViewBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns, and the view callers add to or already hold in their
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Reachable only through bind, so every field is set to a view that was actually found.
   */
  private LayoutVideoMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameTimeAndSeen, @NonNull ShapeableImageView ivPictureMessage,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView,
      @NonNull MessageTextView tvPictureMessageCaption) {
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
  public static LayoutVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching, which leaves placing
    // the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params shape the root. attachToRoot stays false so
    // the inflated view, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_video_message_view, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMessageViewBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up, so the error path reports exactly which view was absent.
    int id;
    missingId: {
      // The resource id is frame_timeAndSeen even though the field is named frameTimeAndSeen. A
      // change to either name must keep this lookup consistent with the layout.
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

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutVideoMessageViewBinding((LinearLayout) rootView, frameTimeAndSeen,
          ivPictureMessage, messageSeenStatusIconView, messageTimeView, tvPictureMessageCaption);
    }
    // getResourceName gives a readable name like package:id/tvPictureMessageCaption instead of the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
