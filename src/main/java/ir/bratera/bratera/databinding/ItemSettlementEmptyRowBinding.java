/*
 * Binds a row layout that has no children, so bind only null-checks and casts the root.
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

/**
 * Binds the empty row of the settlement list; it has no child views to bind.
 */
public final class ItemSettlementEmptyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the only state; there are no child views to hold.
   */
  private ItemSettlementEmptyRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementEmptyRowBinding bind(@NonNull View rootView) {
    // An explicit null check that throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Requires the row's root to be a LinearLayout; any other type throws ClassCastException.
    return new ItemSettlementEmptyRowBinding((LinearLayout) rootView);
  }
}
