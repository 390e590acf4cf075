/*
 * Wraps a CardView layout holding one BaseTextView, tvUnblockUser. inflate builds the tree, and
 * bind looks up that single child, returning a binding or throwing if the child is absent.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class LayoutUnblockUserButtonViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BaseTextView tvUnblockUser;

  private LayoutUnblockUserButtonViewBinding(@NonNull CardView rootView,
      @NonNull BaseTextView tvUnblockUser) {
    this.rootView = rootView;
    this.tvUnblockUser = tvUnblockUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnblockUserButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnblockUserButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, while parent still lends its layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_unblock_user_button_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnblockUserButtonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvUnblockUser;
      BaseTextView tvUnblockUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblockUser == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException. getRoot returns the
      // root typed as CardView.
      return new LayoutUnblockUserButtonViewBinding((CardView) rootView, tvUnblockUser);
    }
    // With only one lookup, reaching this line always means tvUnblockUser was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
