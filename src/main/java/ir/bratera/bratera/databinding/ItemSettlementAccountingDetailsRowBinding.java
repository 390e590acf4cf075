/*
 * Wraps a row layout whose root is itself the accounting details view, so the binding has nothing
 * to search for. bind only checks for null and casts, and the single public field is the same
 * object as the root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.settlement.accountingdetails.SettlementAccountingDetailsView;

/**
 * Binds the accounting details row of the settlement list, whose root is the details view itself.
 */
public final class ItemSettlementAccountingDetailsRowBinding implements ViewBinding {
  @NonNull
  private final SettlementAccountingDetailsView rootView;

  /**
   * The same object as rootView, exposed under a name that callers use.
   */
  @NonNull
  public final SettlementAccountingDetailsView sadvFragmentSettlement;

  private ItemSettlementAccountingDetailsRowBinding(@NonNull SettlementAccountingDetailsView rootView,
      @NonNull SettlementAccountingDetailsView sadvFragmentSettlement) {
    this.rootView = rootView;
    this.sadvFragmentSettlement = sadvFragmentSettlement;
  }

  @Override
  @NonNull
  public SettlementAccountingDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementAccountingDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementAccountingDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_accounting_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementAccountingDetailsRowBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" instead of the missing-ID message the other bindings use,
    // since there is no child ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the view itself, so there is no lookup; a root of another type throws
    // ClassCastException.
    SettlementAccountingDetailsView sadvFragmentSettlement = (SettlementAccountingDetailsView) rootView;
    return new ItemSettlementAccountingDetailsRowBinding((SettlementAccountingDetailsView) rootView, sadvFragmentSettlement);
  }
}
