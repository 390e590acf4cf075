package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.settlement.settlementTransaction.SettlementTransactionView;

/**
 * Binds one settlement transaction row, whose root is the transaction view itself.
 */
public final class ItemSettlementTransactionBinding implements ViewBinding {
  @NonNull
  private final SettlementTransactionView rootView;

  @NonNull
  public final SettlementTransactionView stvItemSettlementTransaction;

  private ItemSettlementTransactionBinding(@NonNull SettlementTransactionView rootView,
      @NonNull SettlementTransactionView stvItemSettlementTransaction) {
    this.rootView = rootView;
    this.stvItemSettlementTransaction = stvItemSettlementTransaction;
  }

  @Override
  @NonNull
  public SettlementTransactionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementTransactionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    SettlementTransactionView stvItemSettlementTransaction = (SettlementTransactionView) rootView;
    return new ItemSettlementTransactionBinding((SettlementTransactionView) rootView, stvItemSettlementTransaction);
  }
}
