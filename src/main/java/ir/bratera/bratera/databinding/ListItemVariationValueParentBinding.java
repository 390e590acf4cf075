/*
 * Wraps the ConstraintLayout root of list_item_variation_value_parent with no child fields, so the
 * binding offers callers getRoot plus the inflate and bind entry points.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class ListItemVariationValueParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemVariationValueParentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVariationValueParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVariationValueParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.list_item_variation_value_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVariationValueParentBinding bind(@NonNull View rootView) {
    // With no children to look up, bind's checks are this null test, which throws a
    // NullPointerException with the message rootView, and the ConstraintLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemVariationValueParentBinding((ConstraintLayout) rootView);
  }
}
