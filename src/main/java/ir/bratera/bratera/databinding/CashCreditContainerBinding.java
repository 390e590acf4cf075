/*
 * Binds the cash_credit_container layout, a ConstraintLayout holding two CustomButtonLayout
 * buttons, a close image and seven TextViews. The inflate methods produce the root view and
 * delegate to bind. bind looks up all ten children in declaration order and passes them to the
 * constructor in that same order. Every field therefore refers to a live view inside rootView. A
 * missing child stops binding with a NullPointerException carrying that child's resource name, and
 * no partial binding is ever returned.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.CustomButtonLayout;

public final class CashCreditContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnAskToDeposit;

  @NonNull
  public final CustomButtonLayout btnChangeCardNumber;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCashCredit;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  private CashCreditContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnAskToDeposit, @NonNull CustomButtonLayout btnChangeCardNumber,
      @NonNull ImageView imgClose, @NonNull TextView line, @NonNull TextView txtCard,
      @NonNull TextView txtCardNumber, @NonNull TextView txtCashCredit, @NonNull TextView txtHint,
      @NonNull TextView txtName, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnAskToDeposit = btnAskToDeposit;
    this.btnChangeCardNumber = btnChangeCardNumber;
    this.imgClose = imgClose;
    this.line = line;
    this.txtCard = txtCard;
    this.txtCardNumber = txtCardNumber;
    this.txtCashCredit = txtCashCredit;
    this.txtHint = txtHint;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCreditContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCreditContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. When a parent is passed, its layout params
    // still apply to the root.
    View root = inflater.inflate(R.layout.cash_credit_container, parent, false);
    // If attachToParent is true the root is added as the parent's last child, before any views are
    // looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCreditContainerBinding bind(@NonNull View rootView) {
    int id;
    // Ten sequential checks share the single id variable. Whichever lookup returns null leaves its
    // own ID in id and jumps past the constructor call to the throw.
    missingId: {
      id = R.id.btnAskToDeposit;
      CustomButtonLayout btnAskToDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnAskToDeposit == null) {
        break missingId;
      }

      id = R.id.btnChangeCardNumber;
      CustomButtonLayout btnChangeCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCardNumber == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Despite its name, this view must be a TextView in the layout. The generic lookup infers
      // the type from the variable, so a different widget class would fail when assigned.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtCard;
      TextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txtCardNumber;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      // This lookup must match the layout ID exactly. If the ID is renamed in the layout without
      // updating this line, the lookup returns null and bind throws.
      id = R.id.txt_cash_credit;
      TextView txtCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCredit == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order. Several parameters share
      // the TextView type, so swapping two of them would still compile but would point fields at
      // the wrong views.
      return new CashCreditContainerBinding((ConstraintLayout) rootView, btnAskToDeposit,
          btnChangeCardNumber, imgClose, line, txtCard, txtCardNumber, txtCashCredit, txtHint,
          txtName, txtPrice);
    }
    // Example: if the first five lookups succeed and txt_cash_credit is absent, id equals
    // R.id.txt_cash_credit. The message then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
