package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProductView;

/**
 * Binds one can-not-settle product row, whose root is the product view itself.
 */
public final class ItemSettlementOrderCanNotSettleBinding implements ViewBinding {
  @NonNull
  private final SettlementOrderCanNotSettleProductView rootView;

  @NonNull
  public final SettlementOrderCanNotSettleProductView socnpItemSettlementOrderCanNotSettle;

  private ItemSettlementOrderCanNotSettleBinding(@NonNull SettlementOrderCanNotSettleProductView rootView,
      @NonNull SettlementOrderCanNotSettleProductView socnpItemSettlementOrderCanNotSettle) {
    this.rootView = rootView;
    this.socnpItemSettlementOrderCanNotSettle = socnpItemSettlementOrderCanNotSettle;
  }

  @Override
  @NonNull
  public SettlementOrderCanNotSettleProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementOrderCanNotSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementOrderCanNotSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_order_can_not_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementOrderCanNotSettleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    SettlementOrderCanNotSettleProductView socnpItemSettlementOrderCanNotSettle = (SettlementOrderCanNotSettleProductView) rootView;
    return new ItemSettlementOrderCanNotSettleBinding((SettlementOrderCanNotSettleProductView) rootView, socnpItemSettlementOrderCanNotSettle);
  }
}
