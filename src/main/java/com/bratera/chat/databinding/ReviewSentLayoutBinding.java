/*
 * Binds the review-sent message layout, which holds product details, several images, a separator
 * view, a text label and the time and seen-status views. It resolves twelve required children
 * under a RelativeLayout root and exposes them as final fields. Both inflate overloads end in
 * bind, and bind can also wrap a view inflated elsewhere. bind resolves the children in
 * declaration order and builds the binding only when all are present. The first absent child ends
 * binding with a NullPointerException naming its resource id, so removing or renaming any of these
 * ids in the layout breaks every bind call.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.chat.presentation.customview.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ReviewSentLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts it, so it must be a RelativeLayout in the layout
   * resource.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound like any other child, so the layout must give this Barrier an id for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constraintLayoutProductInfo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ShapeableImageView ivProductPicture;

  /**
   * Typed as a plain View because only the base View type is used to look it up and store it here.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * A nested RelativeLayout found by id under the root, distinct from rootView even though both
   * share the type.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView tvProductName;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final TextView txt;

  /**
   * Private. bind is the only path that creates an instance, and it passes twelve views that were
   * all found.
   */
  private ReviewSentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constraintLayoutProductInfo, @NonNull ImageView icon,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView ivProductPicture,
      @NonNull View line, @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull BaseTextView tvProductName, @NonNull BaseTextView tvProductPrice,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLayoutProductInfo = constraintLayoutProductInfo;
    this.icon = icon;
    this.imageView5 = imageView5;
    this.ivProductPicture = ivProductPicture;
    this.line = line;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.relativeLayout = relativeLayout;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller positions the root and supplies its
    // layout params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for binding rather than the
    // parent. Passing the parent still lets it generate layout params for that root.
    View root = inflater.inflate(R.layout.review_sent_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves the id of the view that was not
    // found.
    int id;
    // A null result from any lookup jumps out of this labelled block to the error path. The return
    // at its end is reached only when all twelve lookups succeed.
    missingId: {
      // Lookups follow declaration order, so when several views are missing the reported one is
      // the earliest in this sequence. For example, with both icon and txt absent, icon is named.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraintLayoutProductInfo;
      ConstraintLayout constraintLayoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductInfo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout, such as when bind is called
      // on the root of another layout.
      return new ReviewSentLayoutBinding((RelativeLayout) rootView, barrier,
          constraintLayoutProductInfo, icon, imageView5, ivProductPicture, line,
          messageSeenStatusIconView, messageTimeView, relativeLayout, tvProductName, tvProductPrice,
          txt);
    }
    // getResourceName maps the integer id to a name like package:id/tvProductPrice for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so callers see
    // the missing view's name rather than a later failure on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
