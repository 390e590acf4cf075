/*
 * Holds typed references to the chat toolbar views: two image buttons, a vendor image, a profile
 * picture, title and subtitle texts, and an online indicator. Callers either inflate
 * layout_chat_toolbar, which then runs bind, or call bind on an already inflated root. bind looks
 * up each child by id in field order and passes the views to the private constructor only when
 * every lookup succeeded, so each public field of a returned instance is non-null.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutChatToolbarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibChatBack;

  @NonNull
  public final ImageButton ibChatOptionsMenu;

  @NonNull
  public final ImageView imgVendor;

  @NonNull
  public final ProfilePictureImageView ivChatProfilePicture;

  @NonNull
  public final BaseTextView tvChatSubtitle;

  @NonNull
  public final BaseTextView tvChatTitle;

  /**
   * Bound from the id user_online; every other field here is bound from an id spelled the same as
   * the field.
   */
  @NonNull
  public final ShapeableImageView userOnline;

  private LayoutChatToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibChatBack, @NonNull ImageButton ibChatOptionsMenu,
      @NonNull ImageView imgVendor, @NonNull ProfilePictureImageView ivChatProfilePicture,
      @NonNull BaseTextView tvChatSubtitle, @NonNull BaseTextView tvChatTitle,
      @NonNull ShapeableImageView userOnline) {
    this.rootView = rootView;
    this.ibChatBack = ibChatBack;
    this.ibChatOptionsMenu = ibChatOptionsMenu;
    this.imgVendor = imgVendor;
    this.ivChatProfilePicture = ivChatProfilePicture;
    this.tvChatSubtitle = tvChatSubtitle;
    this.tvChatTitle = tvChatTitle;
    this.userOnline = userOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching stays under
    // the flag; with attachToParent true, parent must be non-null or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast when building the binding throws
   * ClassCastException. The checks run in field order, so if both tvChatTitle and user_online are
   * absent, only tvChatTitle is reported and user_online is never looked up.
   */
  @NonNull
  public static LayoutChatToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ibChatBack;
      ImageButton ibChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ibChatBack == null) {
        break missingId;
      }

      id = R.id.ibChatOptionsMenu;
      ImageButton ibChatOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibChatOptionsMenu == null) {
        break missingId;
      }

      id = R.id.imgVendor;
      ImageView imgVendor = ViewBindings.findChildViewById(rootView, id);
      if (imgVendor == null) {
        break missingId;
      }

      id = R.id.ivChatProfilePicture;
      ProfilePictureImageView ivChatProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivChatProfilePicture == null) {
        break missingId;
      }

      id = R.id.tvChatSubtitle;
      BaseTextView tvChatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSubtitle == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      BaseTextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.user_online;
      ShapeableImageView userOnline = ViewBindings.findChildViewById(rootView, id);
      if (userOnline == null) {
        break missingId;
      }

      return new LayoutChatToolbarBinding((ConstraintLayout) rootView, ibChatBack,
          ibChatOptionsMenu, imgVendor, ivChatProfilePicture, tvChatSubtitle, tvChatTitle,
          userOnline);
    }
    // id still holds the value whose lookup returned null; its resource name, such as
    // com.bratera.chat:id/ibChatBack, makes the message name the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
