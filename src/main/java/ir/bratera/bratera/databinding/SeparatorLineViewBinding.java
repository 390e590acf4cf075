/*
 * Wraps the separator_line_view layout. No child views are bound, so the binding holds only the
 * root view. inflate builds the tree and bind wraps whatever root it is given.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

import java.util.Objects;

public final class SeparatorLineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SeparatorLineViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; any attaching is done by the next step.
    View root = inflater.inflate(R.layout.separator_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorLineViewBinding bind(@NonNull View rootView) {
    // Only a null root is rejected, with a NullPointerException whose message is "rootView".
    // Neither the view's type nor its children are checked, because nothing beyond the root is
    // kept.
    Objects.requireNonNull(rootView, "rootView");

    return new SeparatorLineViewBinding(rootView);
  }
}
