/*
 * Wraps the bs_avatar layout, a ConstraintLayout holding three ImageViews named avatarImageView,
 * imgStatus and plusIcon, in a holder with typed fields. inflate creates the tree and delegates to
 * bind. bind finds each ImageView by id in field order and either returns the filled holder or
 * throws, naming the first id not found.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;

public final class BsAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView plusIcon;

  private BsAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull ImageView imgStatus, @NonNull ImageView plusIcon) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.imgStatus = imgStatus;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is a separate addView when attachToParent is
    // true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAvatarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; if plusIcon alone is missing, the block breaks with
    // this set to plusIcon's id, and the message shows its resource name.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type fails
      // here with a ClassCastException.
      return new BsAvatarBinding((ConstraintLayout) rootView, avatarImageView, imgStatus, plusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
