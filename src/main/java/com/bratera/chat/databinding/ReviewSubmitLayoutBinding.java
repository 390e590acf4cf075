/*
 * Connects the review submit layout to typed view references. Either inflate method inflates
 * R.layout.review_submit_layout and passes the root to bind. bind looks up sixteen views by id and
 * checks each for null. It then wraps them in an immutable holder whose public fields stay valid
 * for as long as that view tree lives. A layout that lacks any of these ids fails fast in bind
 * with an exception naming the id, so the fields can never hold null.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.bratera.chat.chat.presentation.adapter.view.message.UnReviewRatingBar;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.chat.presentation.customview.MessageSeenStatusIconView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ReviewSubmitLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout, and handed out through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnOpenReviewFragment;

  @NonNull
  public final MaterialButton btnSubmitReview;

  @NonNull
  public final ConstraintLayout constraintLayoutProductInfo;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ShapeableImageView ivProductPicture;

  @NonNull
  public final View line;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  @NonNull
  public final ProgressBar prgSubmit;

  @NonNull
  public final UnReviewRatingBar ratingBar;

  /**
   * A second RelativeLayout that sits inside the tree. bind finds it below the root by id, so it
   * is never the root itself.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView tvProductName;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final TextView txt;

  private ReviewSubmitLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnOpenReviewFragment, @NonNull MaterialButton btnSubmitReview,
      @NonNull ConstraintLayout constraintLayoutProductInfo, @NonNull Guideline guideline2,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView ivProductPicture,
      @NonNull View line, @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull ProgressBar prgSubmit,
      @NonNull UnReviewRatingBar ratingBar, @NonNull RelativeLayout relativeLayout,
      @NonNull BaseTextView tvProductName, @NonNull BaseTextView tvProductPrice,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnOpenReviewFragment = btnOpenReviewFragment;
    this.btnSubmitReview = btnSubmitReview;
    this.constraintLayoutProductInfo = constraintLayoutProductInfo;
    this.guideline2 = guideline2;
    this.imageView5 = imageView5;
    this.ivProductPicture = ivProductPicture;
    this.line = line;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.prgSubmit = prgSubmit;
    this.ratingBar = ratingBar;
    this.relativeLayout = relativeLayout;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view, typed as RelativeLayout, so callers can add it to a parent or hand it
    // to an adapter without a cast.
    return rootView;
  }

  @NonNull
  public static ReviewSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to resolve
    // against. The caller must supply layout params when it later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. With a non-null parent it still builds layout
    // params from that parent, and it returns the inflated view itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.review_submit_layout, parent, false);
    // When attachToParent is true the caller must pass a non-null parent; a null one throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSubmitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs. After a break, id therefore holds exactly the view
    // that was not found.
    int id;
    // Any missing view breaks out of this block and skips the constructor call. Only the first
    // missing id in this order gets reported, even if several are absent.
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // descendant has this id.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnOpenReviewFragment;
      MaterialButton btnOpenReviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenReviewFragment == null) {
        break missingId;
      }

      id = R.id.btnSubmitReview;
      MaterialButton btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.constraintLayoutProductInfo;
      ConstraintLayout constraintLayoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductInfo == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivProductPicture;
      ShapeableImageView ivProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.prgSubmit;
      ProgressBar prgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (prgSubmit == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      UnReviewRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      BaseTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      BaseTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Passing any other view to bind
      // throws ClassCastException here, after all the lookups have succeeded.
      return new ReviewSubmitLayoutBinding((RelativeLayout) rootView, barrier, btnOpenReviewFragment,
          btnSubmitReview, constraintLayoutProductInfo, guideline2, imageView5, ivProductPicture,
          line, messageSeenStatusIconView, messageTimeView, prgSubmit, ratingBar, relativeLayout,
          tvProductName, tvProductPrice, txt);
    }
    // Turns the numeric id into its resource name, so the message names the absent view instead of
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
