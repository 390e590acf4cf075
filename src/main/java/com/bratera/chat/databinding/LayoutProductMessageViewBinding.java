/*
 * Gives typed, non-null access to fourteen children of a RelativeLayout-rooted layout. They mix
 * standard widgets, BaseTextView fields, a ShapeableImageView and three custom views
 * (MessageTextView, MessageTimeView, MessageSeenStatusIconView). Callers inflate through either
 * overload or hand an existing root to bind. bind resolves the children one by one in the order
 * the fields are declared, stops at the first absent ID and throws with its name; only when all
 * fourteen resolve does it call the private constructor. The root is kept private and is reachable
 * only through getRoot.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.chat.presentation.customview.MessageSeenStatusIconView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutProductMessageViewBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutProductInfo;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ShapeableImageView ivProductPicture;

  @NonNull
  public final ImageView ivProductRatingIcon;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * A RelativeLayout below the root, distinct from rootView even though both share the type,
   * because lookups never match the root itself.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Held as an ImageView despite its tv prefix, so set image content on it, not text.
   */
  @NonNull
  public final ImageView tvProductAdd;

  @NonNull
  public final MessageTextView tvProductMessageText;

  @NonNull
  public final BaseTextView tvProductName;

  @NonNull
  public final BaseTextView tvProductPrice;

  @NonNull
  public final BaseTextView tvProductPrimaryPrice;

  @NonNull
  public final BaseTextView tvProductRating;

  @NonNull
  public final BaseTextView tvProductRatingCount;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private LayoutProductMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutProductInfo,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView ivProductPicture,
      @NonNull ImageView ivProductRatingIcon,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView tvProductAdd, @NonNull MessageTextView tvProductMessageText,
      @NonNull BaseTextView tvProductName, @NonNull BaseTextView tvProductPrice,
      @NonNull BaseTextView tvProductPrimaryPrice, @NonNull BaseTextView tvProductRating,
      @NonNull BaseTextView tvProductRatingCount) {
    this.rootView = rootView;
    this.constraintLayoutProductInfo = constraintLayoutProductInfo;
    this.imageView5 = imageView5;
    this.ivProductPicture = ivProductPicture;
    this.ivProductRatingIcon = ivProductRatingIcon;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.relativeLayout = relativeLayout;
    this.tvProductAdd = tvProductAdd;
    this.tvProductMessageText = tvProductMessageText;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPrimaryPrice = tvProductPrimaryPrice;
    this.tvProductRating = tvProductRating;
    this.tvProductRatingCount = tvProductRatingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not resolved against any
    // container type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's own root instead of parent; parent,
    // when given, still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_product_message_view, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductMessageViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.constraintLayoutProductInfo;
      // Lookups search descendants of rootView at any depth, so a child is found whether it sits
      // directly under the root or inside a nested container.
      ConstraintLayout constraintLayoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductInfo == null) {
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

      id = R.id.ivProductRatingIcon;
      ImageView ivProductRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductRatingIcon == null) {
        break missingId;
      }

      id = R.id.messageSeenStatusIconView;
      // The custom view classes come from other packages; a view with this ID but a different
      // class fails the assignment with ClassCastException.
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

      id = R.id.tvProductAdd;
      ImageView tvProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAdd == null) {
        break missingId;
      }

      id = R.id.tvProductMessageText;
      MessageTextView tvProductMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMessageText == null) {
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

      id = R.id.tvProductPrimaryPrice;
      BaseTextView tvProductPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrimaryPrice == null) {
        break missingId;
      }

      id = R.id.tvProductRating;
      BaseTextView tvProductRating = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRating == null) {
        break missingId;
      }

      id = R.id.tvProductRatingCount;
      BaseTextView tvProductRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRatingCount == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root must be a RelativeLayout for
      // this cast to hold.
      return new LayoutProductMessageViewBinding((RelativeLayout) rootView,
          constraintLayoutProductInfo, imageView5, ivProductPicture, ivProductRatingIcon,
          messageSeenStatusIconView, messageTimeView, relativeLayout, tvProductAdd,
          tvProductMessageText, tvProductName, tvProductPrice, tvProductPrimaryPrice,
          tvProductRating, tvProductRatingCount);
    }
    // id still holds the ID that was being looked up when the block broke off; if ivProductPicture
    // is missing, the two lookups before it succeed, its name is reported and later children are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
