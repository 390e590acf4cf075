/*
 * Binds the loading progress list item, whose layout needs no child lookups: the binding only
 * carries the FrameLayout root. inflate inflates the resource and passes it to bind, which rejects
 * a null root and casts it.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.chat.R;

public final class ListItemLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemLoadingProgressBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout itself is returned. The parent only supplies layout
    // params unless attachToParent adds the root explicitly.
    View root = inflater.inflate(R.layout.list_item_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadingProgressBarBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this turns a null root into a NullPointerException
    // with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ListItemLoadingProgressBarBinding((FrameLayout) rootView);
  }
}
