/*
 * Wraps the story message layout, whose root is a RelativeLayout. Its children are a story cover
 * image, a vendor info block, entity, vendor and body text views, an end-of-story label, the time
 * and seen-status views, an inner RelativeLayout and a plain View named view7. inflate builds the
 * tree and passes it to bind, which resolves all ten children in a fixed order and stores them in
 * final fields that callers read directly. A returned binding always has every field set; if any
 * child is absent, bind throws instead.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class LayoutStoryMessageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutVendorInfo;

  @NonNull
  public final ShapeableImageView ivStoryCover;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * relativeLayout is looked up by ID under the root and is kept apart from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvEndOfStory;

  @NonNull
  public final BaseTextView tvEntityTitle;

  @NonNull
  public final BaseTextView tvText;

  @NonNull
  public final BaseTextView tvVendorTitle;

  /**
   * view7 is typed as plain View, so callers get no widget-specific methods from it without a
   * cast.
   */
  @NonNull
  public final View view7;

  private LayoutStoryMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutVendorInfo,
      @NonNull ShapeableImageView ivStoryCover,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvEndOfStory, @NonNull BaseTextView tvEntityTitle,
      @NonNull BaseTextView tvText, @NonNull BaseTextView tvVendorTitle, @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayoutVendorInfo = constraintLayoutVendorInfo;
    this.ivStoryCover = ivStoryCover;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.relativeLayout = relativeLayout;
    this.tvEndOfStory = tvEndOfStory;
    this.tvEntityTitle = tvEntityTitle;
    this.tvText = tvText;
    this.tvVendorTitle = tvVendorTitle;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, so the view is added to parent
    // at most once. parent still lends its layout parameters to the inflated root.
    View root = inflater.inflate(R.layout.layout_story_message_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryMessageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing child stops the chain. Only one missing ID
    // is ever reported, even when several children are absent.
    missingId: {
      id = R.id.constraintLayoutVendorInfo;
      ConstraintLayout constraintLayoutVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVendorInfo == null) {
        break missingId;
      }

      id = R.id.ivStoryCover;
      ShapeableImageView ivStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryCover == null) {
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

      id = R.id.tvEndOfStory;
      TextView tvEndOfStory = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOfStory == null) {
        break missingId;
      }

      id = R.id.tvEntityTitle;
      BaseTextView tvEntityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      BaseTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvVendorTitle;
      BaseTextView tvVendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new LayoutStoryMessageViewBinding((RelativeLayout) rootView, constraintLayoutVendorInfo,
          ivStoryCover, messageSeenStatusIconView, messageTimeView, relativeLayout, tvEndOfStory,
          tvEntityTitle, tvText, tvVendorTitle, view7);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if the five
    // earlier lookups succeed but tvEndOfStory is absent, id holds R.id.tvEndOfStory and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
