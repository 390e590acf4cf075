/*
 * Binds one title/value row to two typed text views. Both inflate overloads end in bind, which
 * finds the title and then the value and throws naming whichever is absent first.
 */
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
 * Binds one title and value row of the settlement accounting details list.
 */
public final class ItemSettlementAccountingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textItemSettlementAccountingDetailsTitle;

  @NonNull
  public final MaterialTextView textItemSettlementAccountingDetailsValue;

  /**
   * Private; bind is the only caller, after both text views have been found.
   */
  private ItemSettlementAccountingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textItemSettlementAccountingDetailsTitle,
      @NonNull MaterialTextView textItemSettlementAccountingDetailsValue) {
    this.rootView = rootView;
    this.textItemSettlementAccountingDetailsTitle = textItemSettlementAccountingDetailsTitle;
    this.textItemSettlementAccountingDetailsValue = textItemSettlementAccountingDetailsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list adapter would normally pass its parent with attachToParent false, which gets layout
    // params from the parent without adding the row to it.
    View root = inflater.inflate(R.layout.item_settlement_accounting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementAccountingDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so it can be named after the block exits.
    int id;
    missingId: {
      id = R.id.textItemSettlementAccountingDetailsTitle;
      MaterialTextView textItemSettlementAccountingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettlementAccountingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.textItemSettlementAccountingDetailsValue;
      MaterialTextView textItemSettlementAccountingDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettlementAccountingDetailsValue == null) {
        break missingId;
      }

      // The cast assumes the row layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemSettlementAccountingDetailsBinding((ConstraintLayout) rootView, textItemSettlementAccountingDetailsTitle, textItemSettlementAccountingDetailsValue);
    }
    // Example: with the title found and the value missing, id is
    // R.id.textItemSettlementAccountingDetailsValue and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
