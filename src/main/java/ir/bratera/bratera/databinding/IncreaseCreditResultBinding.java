/*
 * Gives typed access to each view of the credit increase result layout under a ConstraintLayout
 * root: three AppCompatImageViews, a CustomButtonLayout, a nested ConstraintLayout, a ProgressBar
 * and four AppCompatTextViews. inflate inflates the layout and delegates to bind. bind looks the
 * ten children up in a fixed order and builds an instance only if every one of them exists. A
 * missing child stops the search at once and throws a NullPointerException whose message names
 * that child's resource.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.CustomButtonLayout;

public final class IncreaseCreditResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is non-null once bind has returned, because bind breaks out before construction if
   * any lookup yields null.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final CustomButtonLayout btnLetGoBuy;

  @NonNull
  public final AppCompatImageView imgToman;

  /**
   * A ConstraintLayout nested inside the root; it is looked up by id like the other children,
   * unlike the root, which arrives as bind's argument.
   */
  @NonNull
  public final ConstraintLayout layoutCreditValue;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  @NonNull
  public final AppCompatTextView txtCreditValue;

  @NonNull
  public final AppCompatTextView txtHeaderYourCredit;

  @NonNull
  public final AppCompatTextView txtMessageSuccessPayment;

  private IncreaseCreditResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull CustomButtonLayout btnLetGoBuy,
      @NonNull AppCompatImageView imgToman, @NonNull ConstraintLayout layoutCreditValue,
      @NonNull AppCompatImageView line, @NonNull ProgressBar loading,
      @NonNull AppCompatTextView titleBottomSheet, @NonNull AppCompatTextView txtCreditValue,
      @NonNull AppCompatTextView txtHeaderYourCredit,
      @NonNull AppCompatTextView txtMessageSuccessPayment) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLetGoBuy = btnLetGoBuy;
    this.imgToman = imgToman;
    this.layoutCreditValue = layoutCreditValue;
    this.line = line;
    this.loading = loading;
    this.titleBottomSheet = titleBottomSheet;
    this.txtCreditValue = txtCreditValue;
    this.txtHeaderYourCredit = txtHeaderYourCredit;
    this.txtMessageSuccessPayment = txtMessageSuccessPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseCreditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseCreditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root even when a parent
    // is supplied, which bind relies on since it casts that view to ConstraintLayout. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.increase_credit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseCreditResultBinding bind(@NonNull View rootView) {
    int id;
    // The first null ends the block with id still set to that view. So if every view up to loading
    // is present but title_bottom_sheet is not, the exception names title_bottom_sheet.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_let_go_buy;
      // findChildViewById returns the type the assignment expects, so a view with this id but of
      // another class would fail here with a ClassCastException rather than break out.
      CustomButtonLayout btnLetGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnLetGoBuy == null) {
        break missingId;
      }

      id = R.id.img_toman;
      AppCompatImageView imgToman = ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.layout_credit_value;
      ConstraintLayout layoutCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditValue == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      id = R.id.txt_credit_value;
      AppCompatTextView txtCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditValue == null) {
        break missingId;
      }

      id = R.id.txt_header_your_credit;
      AppCompatTextView txtHeaderYourCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderYourCredit == null) {
        break missingId;
      }

      id = R.id.txt_message_success_payment;
      AppCompatTextView txtMessageSuccessPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageSuccessPayment == null) {
        break missingId;
      }

      return new IncreaseCreditResultBinding((ConstraintLayout) rootView, btnClose, btnLetGoBuy,
          imgToman, layoutCreditValue, line, loading, titleBottomSheet, txtCreditValue,
          txtHeaderYourCredit, txtMessageSuccessPayment);
    }
    // Only reached via break; getResourceName expands the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
