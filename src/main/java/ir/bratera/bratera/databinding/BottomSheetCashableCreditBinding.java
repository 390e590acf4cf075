/*
 * Binds the bottom_sheet_cashable_credit layout to three FrameLayout containers and three nested
 * sub-layouts. bind looks the views up in field order. For each nested layout, it finds the view
 * by id, passes it to that layout's own binding class and stores the resulting binding rather than
 * the raw view. Both inflate overloads end in bind, and a missing id ends in a
 * NullPointerException that names it.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class BottomSheetCashableCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardInfoContainer;

  @NonNull
  public final FrameLayout cashCreditContainer;

  /**
   * cashCreditView, doneDepositView and saveCardInfoView hold child binding objects, so views
   * inside those sub-layouts are reached through those objects' fields rather than through this
   * class.
   */
  @NonNull
  public final CashCreditContainerBinding cashCreditView;

  @NonNull
  public final FrameLayout depositContainer;

  @NonNull
  public final DoneDepositLayoutBinding doneDepositView;

  @NonNull
  public final SaveCardInfoBinding saveCardInfoView;

  private BottomSheetCashableCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardInfoContainer, @NonNull FrameLayout cashCreditContainer,
      @NonNull CashCreditContainerBinding cashCreditView, @NonNull FrameLayout depositContainer,
      @NonNull DoneDepositLayoutBinding doneDepositView,
      @NonNull SaveCardInfoBinding saveCardInfoView) {
    this.rootView = rootView;
    this.cardInfoContainer = cardInfoContainer;
    this.cashCreditContainer = cashCreditContainer;
    this.cashCreditView = cashCreditView;
    this.depositContainer = depositContainer;
    this.doneDepositView = doneDepositView;
    this.saveCardInfoView = saveCardInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCashableCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCashableCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own ConstraintLayout root, with parent
    // used only for layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_cashable_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCashableCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardInfoContainer;
      FrameLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.cashCreditContainer;
      FrameLayout cashCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashCreditContainer == null) {
        break missingId;
      }

      id = R.id.cashCreditView;
      // Found as a plain View and handed unchanged to the nested bind call below, which receives
      // whatever view carries this id.
      View cashCreditView = ViewBindings.findChildViewById(rootView, id);
      if (cashCreditView == null) {
        break missingId;
      }
      // Called right after the null check and before the remaining lookups, so any exception it
      // raises surfaces before depositContainer, doneDepositView or saveCardInfoView are examined.
      CashCreditContainerBinding binding_cashCreditView = CashCreditContainerBinding.bind(cashCreditView);

      id = R.id.depositContainer;
      FrameLayout depositContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositContainer == null) {
        break missingId;
      }

      id = R.id.doneDepositView;
      View doneDepositView = ViewBindings.findChildViewById(rootView, id);
      if (doneDepositView == null) {
        break missingId;
      }
      DoneDepositLayoutBinding binding_doneDepositView = DoneDepositLayoutBinding.bind(doneDepositView);

      id = R.id.saveCardInfoView;
      View saveCardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (saveCardInfoView == null) {
        break missingId;
      }
      SaveCardInfoBinding binding_saveCardInfoView = SaveCardInfoBinding.bind(saveCardInfoView);

      // Reached only when all six lookups returned non-null. The three nested bindings go in where
      // the raw views would otherwise be stored.
      return new BottomSheetCashableCreditBinding((ConstraintLayout) rootView, cardInfoContainer,
          cashCreditContainer, binding_cashCreditView, depositContainer, binding_doneDepositView,
          binding_saveCardInfoView);
    }
    // Example message when only the deposit container is absent: "Missing required view with ID:
    // ir.bratera.bratera:id/depositContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
