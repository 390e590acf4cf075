/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds only that root and
 * exposes no child fields. inflate produces the view and bind casts it, with no id lookups.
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

public final class LayoutPreparedMessageFirstItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutPreparedMessageFirstItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreparedMessageFirstItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreparedMessageFirstItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the TextView itself; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_prepared_message_first_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreparedMessageFirstItemViewBinding bind(@NonNull View rootView) {
    // With no children to search, the only failure checked here is a null argument, reported with
    // the message rootView; a root that is not a TextView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPreparedMessageFirstItemViewBinding((TextView) rootView);
  }
}
