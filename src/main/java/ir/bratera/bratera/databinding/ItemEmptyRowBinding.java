/*
 * Holds the item_empty_row layout, whose root ConstraintLayout has no children bound by id, so
 * getRoot is the only view exposed. Both inflate overloads end in bind, which null-checks the root
 * and casts it.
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

public final class ItemEmptyRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemEmptyRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated ConstraintLayout; attaching via addView
    // afterwards gives the same result without changing what bind receives.
    View root = inflater.inflate(R.layout.item_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyRowBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named exception, while a root that is not a ConstraintLayout
    // throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmptyRowBinding((ConstraintLayout) rootView);
  }
}
