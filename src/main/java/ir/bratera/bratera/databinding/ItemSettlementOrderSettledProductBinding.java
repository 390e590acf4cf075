package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

/**
 * Binds one title and value line of a settled product.
 */
public final class ItemSettlementOrderSettledProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textItemSettlementOrderSettledProductTitle;

  @NonNull
  public final MaterialTextView textItemSettlementOrderSettledProductValue;

  private ItemSettlementOrderSettledProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textItemSettlementOrderSettledProductTitle,
      @NonNull MaterialTextView textItemSettlementOrderSettledProductValue) {
    this.rootView = rootView;
    this.textItemSettlementOrderSettledProductTitle = textItemSettlementOrderSettledProductTitle;
    this.textItemSettlementOrderSettledProductValue = textItemSettlementOrderSettledProductValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementOrderSettledProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementOrderSettledProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settlement_order_settled_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementOrderSettledProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textItemSettlementOrderSettledProductTitle;
      MaterialTextView textItemSettlementOrderSettledProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettlementOrderSettledProductTitle == null) {
        break missingId;
      }

      id = R.id.textItemSettlementOrderSettledProductValue;
      MaterialTextView textItemSettlementOrderSettledProductValue = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettlementOrderSettledProductValue == null) {
        break missingId;
      }

      return new ItemSettlementOrderSettledProductBinding((ConstraintLayout) rootView, textItemSettlementOrderSettledProductTitle, textItemSettlementOrderSettledProductValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
