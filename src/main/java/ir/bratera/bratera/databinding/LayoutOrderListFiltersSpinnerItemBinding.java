/*
 * Wraps a layout whose root is a single TextView and exposes it typed as TextView through getRoot.
 * Both inflate overloads end in bind, which only rejects null and casts the root, because the
 * layout holds no child views to look up.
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

public final class LayoutOrderListFiltersSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutOrderListFiltersSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListFiltersSpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListFiltersSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the returned value is the new
    // TextView, not the parent, while the parent still supplies layout params; adding it by hand
    // afterwards means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_list_filters_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListFiltersSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new LayoutOrderListFiltersSpinnerItemBinding((TextView) rootView);
  }
}
