/*
 * Wraps the item_discounts_loading layout, whose root is a ProgressBar with no children bound by
 * id, so the holder carries only that root. Both inflate overloads end in bind, which does nothing
 * beyond a null check and a cast.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class ItemDiscountsLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ItemDiscountsLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root the ProgressBar itself rather than the parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.item_discounts_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountsLoadingBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure reported with a message; a
    // root of another type fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDiscountsLoadingBinding((ProgressBar) rootView);
  }
}
