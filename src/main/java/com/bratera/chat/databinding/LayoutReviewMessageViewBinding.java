/*
 * Composes three nested layout bindings under a RelativeLayout root instead of binding individual
 * widgets. bind finds each included child view by ID and passes it to that child type's own bind,
 * then stores the resulting bindings in final fields. Callers reach the inner widgets through
 * reviewSentLayout, reviewSubmitLayout and reviewWaitingLayout. Inflation runs through two inflate
 * overloads that end in bind.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutReviewMessageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReviewSentLayoutBinding reviewSentLayout;

  @NonNull
  public final ReviewSubmitLayoutBinding reviewSubmitLayout;

  @NonNull
  public final ReviewWaitingLayoutBinding reviewWaitingLayout;

  private LayoutReviewMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ReviewSentLayoutBinding reviewSentLayout,
      @NonNull ReviewSubmitLayoutBinding reviewSubmitLayout,
      @NonNull ReviewWaitingLayoutBinding reviewWaitingLayout) {
    this.rootView = rootView;
    this.reviewSentLayout = reviewSentLayout;
    this.reviewSubmitLayout = reviewSubmitLayout;
    this.reviewWaitingLayout = reviewWaitingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_review_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewMessageViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.reviewSentLayout;
      // Looked up as a plain View; its type is left to the nested bind call.
      View reviewSentLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewSentLayout == null) {
        break missingId;
      }
      // A nested bind runs before the next sibling is looked up, so an exception it throws leaves
      // the remaining children unchecked and escapes this method unchanged.
      ReviewSentLayoutBinding binding_reviewSentLayout = ReviewSentLayoutBinding.bind(reviewSentLayout);

      id = R.id.reviewSubmitLayout;
      View reviewSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubmitLayout == null) {
        break missingId;
      }
      ReviewSubmitLayoutBinding binding_reviewSubmitLayout = ReviewSubmitLayoutBinding.bind(reviewSubmitLayout);

      id = R.id.reviewWaitingLayout;
      View reviewWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewWaitingLayout == null) {
        break missingId;
      }
      ReviewWaitingLayoutBinding binding_reviewWaitingLayout = ReviewWaitingLayoutBinding.bind(reviewWaitingLayout);

      // Only reached once all three children were found and wrapped; the root must be a
      // RelativeLayout.
      return new LayoutReviewMessageViewBinding((RelativeLayout) rootView,
          binding_reviewSentLayout, binding_reviewSubmitLayout, binding_reviewWaitingLayout);
    }
    // Only an absent included view reaches here; with reviewSentLayout found but
    // reviewSubmitLayout absent, id names reviewSubmitLayout and reviewWaitingLayout is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
