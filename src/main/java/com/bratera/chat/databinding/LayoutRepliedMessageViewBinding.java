/*
 * Binds a ConstraintLayout-rooted layout with a ShapeableImageView, two BaseTextView fields and a
 * plain View, exposing each as a final field. The inflate overloads end in bind, which checks the
 * four children in declaration order and throws naming the first missing ID. Callers holding an
 * instance can therefore use every field without null checks.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutRepliedMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final BaseTextView tvMessage;

  @NonNull
  public final BaseTextView tvSenderName;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vIndicator;

  private LayoutRepliedMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivThumbnail, @NonNull BaseTextView tvMessage,
      @NonNull BaseTextView tvSenderName, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvMessage = tvMessage;
    this.tvSenderName = tvSenderName;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepliedMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepliedMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false; attaching afterwards keeps that
    // value for bind.
    View root = inflater.inflate(R.layout.layout_replied_message_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepliedMessageViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      BaseTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      BaseTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // All four children resolved; the root must be a ConstraintLayout for this cast.
      return new LayoutRepliedMessageViewBinding((ConstraintLayout) rootView, ivThumbnail,
          tvMessage, tvSenderName, vIndicator);
    }
    // If only vIndicator is absent, the first three lookups succeed and id still holds its ID, so
    // the message names vIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
