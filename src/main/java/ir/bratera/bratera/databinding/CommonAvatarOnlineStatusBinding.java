/*
 * Wraps the common_avatar_online_status layout: a ConstraintLayout root holding a CardView
 * container, an avatar ImageView and an online-status ImageView. inflate builds the tree and
 * passes the root to bind. bind resolves the three views by ID, in order, and returns a binding
 * only when all are found. Otherwise it throws a NullPointerException naming the missing ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class CommonAvatarOnlineStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clAvatarContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineStatus;

  private CommonAvatarOnlineStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clAvatarContainer, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivOnlineStatus) {
    this.rootView = rootView;
    this.clAvatarContainer = clAvatarContainer;
    this.ivAvatar = ivAvatar;
    this.ivOnlineStatus = ivOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAvatarOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAvatarOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The optional parent only sizes the root, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.common_avatar_online_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAvatarOnlineStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of the block with
    // id still naming that view, so the error message can report it.
    missingId: {
      id = R.id.clAvatarContainer;
      CardView clAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOnlineStatus;
      ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root. Other root types raise a
      // ClassCastException.
      return new CommonAvatarOnlineStatusBinding((ConstraintLayout) rootView, clAvatarContainer,
          ivAvatar, ivOnlineStatus);
    }
    // Example: with clAvatarContainer and ivAvatar present but ivOnlineStatus absent, the message
    // carries the resource name of R.id.ivOnlineStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
