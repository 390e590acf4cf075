/*
 * Wraps the list_item_loading_progress_bar layout, whose FrameLayout root is the only view this
 * binding keeps, since it looks up no children. The inflate overloads build the layout and pass it
 * to bind, which only checks for null and casts.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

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
    // Attaching is done separately below so inflation can still use the parent's layout params; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadingProgressBarBinding bind(@NonNull View rootView) {
    // This is the only check bind performs, because the @NonNull annotation is not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a FrameLayout throws ClassCastException here.
    return new ListItemLoadingProgressBarBinding((FrameLayout) rootView);
  }
}
