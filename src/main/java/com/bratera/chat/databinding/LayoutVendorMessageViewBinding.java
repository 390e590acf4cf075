/*
 * Wraps the vendor message layout and finds its six required child views once, so callers reach
 * them as typed fields instead of repeated lookups. Callers either use inflate, which inflates the
 * layout resource and passes the result to bind, or call bind directly on a view inflated
 * elsewhere. bind looks the children up in a fixed order and builds an instance only when every
 * one is found; otherwise it throws and names the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.chat.presentation.customview.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutVendorMessageViewBinding implements ViewBinding {
  /**
   * Private and final, so the root is fixed at construction and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutVendorInfo;

  @NonNull
  public final ShapeableImageView ivVendorCover;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView tvVendorTitle;

  /**
   * Private so that instances come only from bind, which passes a found view for every field.
   */
  private LayoutVendorMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutVendorInfo,
      @NonNull ShapeableImageView ivVendorCover,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull BaseTextView tvVendorTitle) {
    this.rootView = rootView;
    this.constraintLayoutVendorInfo = constraintLayoutVendorInfo;
    this.ivVendorCover = ivVendorCover;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.relativeLayout = relativeLayout;
    this.tvVendorTitle = tvVendorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVendorMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container during inflation, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVendorMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent produce layout params for the
    // root, and inflate then returns the inflated root rather than the parent. Attaching is done
    // separately below for the same reason.
    View root = inflater.inflate(R.layout.layout_vendor_message_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVendorMessageViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labelled block to the error path. The block returns only
    // after all six views are found.
    missingId: {
      id = R.id.constraintLayoutVendorInfo;
      ConstraintLayout constraintLayoutVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVendorInfo == null) {
        break missingId;
      }

      id = R.id.ivVendorCover;
      ShapeableImageView ivVendorCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorCover == null) {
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvVendorTitle;
      BaseTextView tvVendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // for example a view from another layout.
      return new LayoutVendorMessageViewBinding((RelativeLayout) rootView,
          constraintLayoutVendorInfo, ivVendorCover, messageSeenStatusIconView, messageTimeView,
          relativeLayout, tvVendorTitle);
    }
    // Turns the numeric id into its full resource name, such as package:id/ivVendorCover, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
