/*
 * Wraps the separator_vertical_line_view layout. Only the root view is held, because no child
 * views are bound. inflate builds the tree from the layout resource and bind wraps the resulting
 * root without inspecting it.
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

public final class SeparatorVerticalLineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SeparatorVerticalLineViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorVerticalLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorVerticalLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params, while the
    // returned view stays the root itself.
    View root = inflater.inflate(R.layout.separator_vertical_line_view, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorVerticalLineViewBinding bind(@NonNull View rootView) {
    // Rejects only a null root, throwing NullPointerException with message "rootView". Type and
    // content are not checked, since the binding stores nothing but this view.
    Objects.requireNonNull(rootView, "rootView");

    return new SeparatorVerticalLineViewBinding(rootView);
  }
}
