/*
 * Wraps the save_card_info layout so callers reach its eleven child views as typed fields instead
 * of looking each one up by id. Either inflate overload builds the view tree from
 * R.layout.save_card_info and passes its root to bind. Callers can also call bind directly on a
 * tree inflated elsewhere. bind finds every child in a fixed order and constructs the object only
 * when all of them are present. After that every field is final and non-null, and getRoot returns
 * the ConstraintLayout that the caller places on screen.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.CustomButtonLayout;
import ir.bratera.bratera.uikit.CustomInputLayout;
import ir.bratera.bratera.uikit.LoadingCustomView;

public final class SaveCardInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the supplied view to ConstraintLayout, so a layout
   * whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnSubmitCardInfo;

  @NonNull
  public final CustomInputLayout edtCardNumber;

  @NonNull
  public final CustomInputLayout edtOwnerName;

  @NonNull
  public final TextView fragmentCashCreditCardNumberTextview;

  @NonNull
  public final TextView fragmentCashCreditCardOwnerNameTextview;

  @NonNull
  public final LinearLayout fragmentCashCreditGetCardDataContainer;

  @NonNull
  public final LoadingCustomView fragmentCashCreditProgress;

  @NonNull
  public final LinearLayout fragmentCashCreditShowCardDataContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtCashCredit;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child
   * argument is non-null.
   */
  private SaveCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnSubmitCardInfo, @NonNull CustomInputLayout edtCardNumber,
      @NonNull CustomInputLayout edtOwnerName,
      @NonNull TextView fragmentCashCreditCardNumberTextview,
      @NonNull TextView fragmentCashCreditCardOwnerNameTextview,
      @NonNull LinearLayout fragmentCashCreditGetCardDataContainer,
      @NonNull LoadingCustomView fragmentCashCreditProgress,
      @NonNull LinearLayout fragmentCashCreditShowCardDataContainer, @NonNull ImageView imgClose,
      @NonNull TextView line, @NonNull TextView txtCashCredit) {
    this.rootView = rootView;
    this.btnSubmitCardInfo = btnSubmitCardInfo;
    this.edtCardNumber = edtCardNumber;
    this.edtOwnerName = edtOwnerName;
    this.fragmentCashCreditCardNumberTextview = fragmentCashCreditCardNumberTextview;
    this.fragmentCashCreditCardOwnerNameTextview = fragmentCashCreditCardOwnerNameTextview;
    this.fragmentCashCreditGetCardDataContainer = fragmentCashCreditGetCardDataContainer;
    this.fragmentCashCreditProgress = fragmentCashCreditProgress;
    this.fragmentCashCreditShowCardDataContainer = fragmentCashCreditShowCardDataContainer;
    this.imgClose = imgClose;
    this.line = line;
    this.txtCashCredit = txtCashCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to resolve against,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static SaveCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater build the root's layout
    // params from parent but keep the root detached. The returned view is then the layout root
    // that bind expects, not the parent it would get back if the inflater attached it.
    View root = inflater.inflate(R.layout.save_card_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveCardInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the first
    // missing view. For example, if edtOwnerName is absent, the first two lookups have passed, id
    // holds R.id.edtOwnerName, and the remaining eight views are never searched.
    missingId: {
      id = R.id.btnSubmitCardInfo;
      CustomButtonLayout btnSubmitCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCardInfo == null) {
        break missingId;
      }

      id = R.id.edtCardNumber;
      CustomInputLayout edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.edtOwnerName;
      CustomInputLayout edtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerName == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_card_number_textview;
      TextView fragmentCashCreditCardNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardNumberTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_card_owner_name_textview;
      TextView fragmentCashCreditCardOwnerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardOwnerNameTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_get_card_data_container;
      LinearLayout fragmentCashCreditGetCardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditGetCardDataContainer == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_progress;
      LoadingCustomView fragmentCashCreditProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditProgress == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_show_card_data_container;
      LinearLayout fragmentCashCreditShowCardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditShowCardDataContainer == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_cash_credit;
      TextView txtCashCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCredit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast here is the only check on
      // the root's own type.
      return new SaveCardInfoBinding((ConstraintLayout) rootView, btnSubmitCardInfo, edtCardNumber,
          edtOwnerName, fragmentCashCreditCardNumberTextview, fragmentCashCreditCardOwnerNameTextview,
          fragmentCashCreditGetCardDataContainer, fragmentCashCreditProgress,
          fragmentCashCreditShowCardDataContainer, imgClose, line, txtCashCredit);
    }
    // Turns the numeric id back into its resource name, so the message ends in a readable name
    // such as id/edtOwnerName rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
