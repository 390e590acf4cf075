package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.settlement.ordersettledproduct.SettlementOrderSettledProductView;

/**
 * Binds one settled product row, whose root is the product view itself.
 */
public final class ItemSettlementOrderSettledBinding implements ViewBinding {
  @NonNull
  private final SettlementOrderSettledProductView rootView;

  @NonNull
  public final SettlementOrderSettledProductView sospItemSettlementOrderSettled;

  private ItemSettlementOrderSettledBinding(@NonNull SettlementOrderSettledProductView rootView,
      @NonNull SettlementOrderSettledProductView sospItemSettlementOrderSettled) {
    this.rootView = rootView;
    this.sospItemSettlementOrderSettled = sospItemSettlementOrderSettled;
  }

  @Override
  @NonNull
  public SettlementOrderSettledProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementOrderSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementOrderSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_order_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementOrderSettledBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    SettlementOrderSettledProductView sospItemSettlementOrderSettled = (SettlementOrderSettledProductView) rootView;
    return new ItemSettlementOrderSettledBinding((SettlementOrderSettledProductView) rootView, sospItemSettlementOrderSettled);
  }
}
