/*
 * Wraps the refund_help layout, whose root is a NestedScrollView, in a holder that exposes only
 * that root. There are no child views to look up, so bind just checks for null and casts the view
 * it is given.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class RefundHelpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private RefundHelpBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refund_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundHelpBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only case rejected, and the
    // exception message is the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RefundHelpBinding((NestedScrollView) rootView);
  }
}
