/*
 * Connects the review waiting layout to typed view references. inflate builds
 * R.layout.review_waiting_layout and forwards the root to bind. bind fetches twelve descendants by
 * id and returns a holder with one final field per view. bind fills the fields only when every
 * view exists, and otherwise throws with the name of the first id it could not find. The holder
 * only stores references; it never changes the views.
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

public final class ReviewWaitingLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final View line;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * An inner RelativeLayout found by id beneath the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView tvProductName;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final TextView txtHintTitle;

  /**
   * Reachable only through bind, which runs the constructor once all twelve views are known to be
   * non-null.
   */
  private ReviewWaitingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constraintLayoutProductInfo, @NonNull ImageView icon,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView ivProductPicture,
      @NonNull View line, @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull BaseTextView tvProductName, @NonNull BaseTextView tvProductPrice,
      @NonNull TextView txtHintTitle) {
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
    this.txtHintTitle = txtHintTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewWaitingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The result is not attached anywhere, and its root layout
    // params come from nowhere until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewWaitingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below instead of through the inflater. That way the returned
    // view is always the layout root, whichever value attachToParent has.
    View root = inflater.inflate(R.layout.review_waiting_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewWaitingLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. This is how the code after the labeled block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // Looks only among rootView's descendants; null means the layout has no view with this id.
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

      id = R.id.txtHintTitle;
      TextView txtHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHintTitle == null) {
        break missingId;
      }

      // Requires the root of the layout to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ReviewWaitingLayoutBinding((RelativeLayout) rootView, barrier,
          constraintLayoutProductInfo, icon, imageView5, ivProductPicture, line,
          messageSeenStatusIconView, messageTimeView, relativeLayout, tvProductName, tvProductPrice,
          txtHintTitle);
    }
    // For example, if txtHintTitle is absent, id still equals R.id.txtHintTitle and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
