/*
 * Wraps a layout made of one TextView that serves as its own root, handed back through getRoot.
 * The inflate overloads feed the inflated view into bind, which checks for null and casts it, so
 * no child lookup or missing-id error can happen here.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class LayoutProductEditorExitWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutProductEditorExitWarningBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductEditorExitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductEditorExitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value on the new view instead of the parent; attaching is
    // done separately below and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_product_editor_exit_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductEditorExitWarningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException at this cast.
    return new LayoutProductEditorExitWarningBinding((TextView) rootView);
  }
}
