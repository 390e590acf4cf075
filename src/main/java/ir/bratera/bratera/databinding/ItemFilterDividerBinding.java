/*
 * Holds the item_filter_divider layout, whose root LinearLayout has no children bound by id, so
 * the holder exposes only that root. inflate creates and optionally attaches the view, and bind
 * null-checks it and casts it to LinearLayout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class ItemFilterDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFilterDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root the LinearLayout itself, which the cast in bind requires;
    // attaching afterwards does not change it.
    View root = inflater.inflate(R.layout.item_filter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDividerBinding bind(@NonNull View rootView) {
    // A null root gives a named NullPointerException; a root of any type other than LinearLayout
    // fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFilterDividerBinding((LinearLayout) rootView);
  }
}
