/*
 * Binds a layout whose root is a FrameLayout containing one PreparedMessageListView and exposes
 * that list view as a field. Either inflate method creates the tree and passes its root to bind,
 * which finds the list view, or throws, before calling the private constructor.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.chat.presentation.customview.PreparedMessageListView;

public final class FragmentPreparedMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreparedMessageListView preparedMessageListView;

  private FragmentPreparedMessageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull PreparedMessageListView preparedMessageListView) {
    this.rootView = rootView;
    this.preparedMessageListView = preparedMessageListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreparedMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreparedMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to the addView below so that
    // bind receives the new root.
    View root = inflater.inflate(R.layout.fragment_prepared_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreparedMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup; if it fails, id still names this view for the error message.
      id = R.id.preparedMessageListView;
      PreparedMessageListView preparedMessageListView = ViewBindings.findChildViewById(rootView, id);
      if (preparedMessageListView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentPreparedMessageDialogBinding((FrameLayout) rootView,
          preparedMessageListView);
    }
    // Throws rather than returning null, so no caller receives a binding without its list view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
