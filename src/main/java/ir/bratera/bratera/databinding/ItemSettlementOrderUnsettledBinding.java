package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView;

/**
 * Binds one unsettled product row, whose root is the product view itself.
 */
public final class ItemSettlementOrderUnsettledBinding implements ViewBinding {
  @NonNull
  private final SettlementOrderUnsettledProductView rootView;

  @NonNull
  public final SettlementOrderUnsettledProductView soupItemSettlementOrderUnsettled;

  private ItemSettlementOrderUnsettledBinding(@NonNull SettlementOrderUnsettledProductView rootView,
      @NonNull SettlementOrderUnsettledProductView soupItemSettlementOrderUnsettled) {
    this.rootView = rootView;
    this.soupItemSettlementOrderUnsettled = soupItemSettlementOrderUnsettled;
  }

  @Override
  @NonNull
  public SettlementOrderUnsettledProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementOrderUnsettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementOrderUnsettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_order_unsettled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementOrderUnsettledBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    SettlementOrderUnsettledProductView soupItemSettlementOrderUnsettled = (SettlementOrderUnsettledProductView) rootView;
    return new ItemSettlementOrderUnsettledBinding((SettlementOrderUnsettledProductView) rootView, soupItemSettlementOrderUnsettled);
  }
}
