/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. Callers either
 * inflate the layout through one of the inflate overloads, which end in bind, or pass a view they
 * already have straight to bind.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.chat.R;

public final class LayoutPreparedMessageItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutPreparedMessageItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreparedMessageItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreparedMessageItemViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the new TextView rather than parent, which
    // is the view bind needs; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_prepared_message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreparedMessageItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, since any other view type fails this cast with
    // ClassCastException.
    return new LayoutPreparedMessageItemViewBinding((TextView) rootView);
  }
}
