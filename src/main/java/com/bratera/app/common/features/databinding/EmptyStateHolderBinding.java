/*
 * Binds the empty_state_holder layout, a ConstraintLayout root holding a retry button and a title
 * text, so callers can reach both without lookups. inflate routes through bind, which requires
 * both views and throws, naming the missing ID, if either is absent.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;

public final class EmptyStateHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleTextView;

  private EmptyStateHolderBinding(@NonNull ConstraintLayout rootView, @NonNull Button retryButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.empty_state_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The retry button is checked first, so if both views are missing the error names
      // retryButton.
      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other class fails here with
      // ClassCastException.
      return new EmptyStateHolderBinding((ConstraintLayout) rootView, retryButton, titleTextView);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
