/*
 * Wraps layout_custom_toast_in_chat, whose ConstraintLayout root must hold one ImageView,
 * imageView3. Both inflate overloads end in bind, which either returns a binding holding the root
 * and that image or throws NullPointerException naming the absent id.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class LayoutCustomToastInChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  private LayoutCustomToastInChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastInChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_custom_toast_in_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup decides the outcome. A root that is not a ConstraintLayout fails at the cast
   * with ClassCastException, not with the NullPointerException below.
   */
  @NonNull
  public static LayoutCustomToastInChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      return new LayoutCustomToastInChatBinding((ConstraintLayout) rootView, imageView3);
    }
    // The resource name of imageView3, the only id this block can leave with, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
