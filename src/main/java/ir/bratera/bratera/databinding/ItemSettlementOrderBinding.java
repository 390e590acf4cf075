/*
 * Wraps a row layout whose root is itself the settlement order view. bind needs no child lookup;
 * it null-checks the root, casts it, and exposes it both as the root and as the public field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.settlement.order.SettlementOrderView;

/**
 * Binds one order row of the settlement list, whose root is the order view itself.
 */
public final class ItemSettlementOrderBinding implements ViewBinding {
  @NonNull
  private final SettlementOrderView rootView;

  /**
   * The same object as the root, so calls through either reference affect the same view.
   */
  @NonNull
  public final SettlementOrderView sovItemSettlementOrder;

  private ItemSettlementOrderBinding(@NonNull SettlementOrderView rootView,
      @NonNull SettlementOrderView sovItemSettlementOrder) {
    this.rootView = rootView;
    this.sovItemSettlementOrder = sovItemSettlementOrder;
  }

  @Override
  @NonNull
  public SettlementOrderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementOrderBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" because there is no child ID that could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a SettlementOrderView throws ClassCastException here.
    SettlementOrderView sovItemSettlementOrder = (SettlementOrderView) rootView;
    return new ItemSettlementOrderBinding((SettlementOrderView) rootView, sovItemSettlementOrder);
  }
}
