/*
 * Binds the item_settlement_transactions_row layout to typed fields. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up each required child by ID and either
 * builds the holder or throws, naming the first ID it could not find. The root must be a CardView,
 * and getRoot and cardFragmentSettlementStvRoot both return that same root object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemSettlementTransactionsRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView: bind casts the root itself for this field rather than looking up a
   * child.
   */
  @NonNull
  public final CardView cardFragmentSettlementStvRoot;

  @NonNull
  public final RecyclerView recyclerFragmentSettlementTransactions;

  @NonNull
  public final MaterialTextView textFragmentSettlementOtherTransactions;

  private ItemSettlementTransactionsRowBinding(@NonNull CardView rootView,
      @NonNull CardView cardFragmentSettlementStvRoot,
      @NonNull RecyclerView recyclerFragmentSettlementTransactions,
      @NonNull MaterialTextView textFragmentSettlementOtherTransactions) {
    this.rootView = rootView;
    this.cardFragmentSettlementStvRoot = cardFragmentSettlementStvRoot;
    this.recyclerFragmentSettlementTransactions = recyclerFragmentSettlementTransactions;
    this.textFragmentSettlementOtherTransactions = textFragmentSettlementOtherTransactions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementTransactionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementTransactionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_settlement_transactions_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementTransactionsRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a CardView. No ID lookup
      // happens for this field, so it can never lead to the missing-ID path.
      CardView cardFragmentSettlementStvRoot = (CardView) rootView;

      // id is set before every lookup so that after a break it still holds the ID that failed.
      // Lookups run in declaration order, so if both children are missing the message names the
      // RecyclerView's ID.
      id = R.id.recycler_FragmentSettlement_transactions;
      RecyclerView recyclerFragmentSettlementTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragmentSettlementTransactions == null) {
        break missingId;
      }

      id = R.id.text_FragmentSettlement_otherTransactions;
      MaterialTextView textFragmentSettlementOtherTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentSettlementOtherTransactions == null) {
        break missingId;
      }

      return new ItemSettlementTransactionsRowBinding((CardView) rootView,
          cardFragmentSettlementStvRoot, recyclerFragmentSettlementTransactions,
          textFragmentSettlementOtherTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
