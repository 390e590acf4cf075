/*
 * Connects the fragment_increase_credit_new layout to typed Java references so callers can reach
 * its 22 child views without their own lookups. Callers get an instance only through one of the
 * two inflate overloads or through bind; both inflate overloads end in bind. bind looks up every
 * required child by its R.id and checks that each exists. It then passes them all, with the root
 * cast to LinearLayout, to the private constructor. After that the object holds only final fields
 * and changes no further state; getRoot hands back the root so it can be returned from a fragment
 * or added to a container.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.common.utils.other.widget.CurrencyEditText;

/**
 * Every public field refers to a view inside the tree returned by getRoot. So the binding stays
 * valid only while that tree is in use, and a holder must drop it once the views are discarded.
 */
public final class FragmentIncreaseCreditNewBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, narrowed to LinearLayout by the cast in bind. It
   * stays private so that the ViewBinding contract's getRoot is the one way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Like the three MaterialButton fields after it, this one is non-null once construction
   * finishes, because bind throws before the constructor runs if any of them is absent.
   */
  @NonNull
  public final MaterialButton increaseCredit100000Value;

  @NonNull
  public final MaterialButton increaseCredit200000Value;

  @NonNull
  public final MaterialButton increaseCredit300000Value;

  @NonNull
  public final MaterialButton increaseCredit500000Value;

  @NonNull
  public final TextView increaseCreditDesc;

  @NonNull
  public final TextView increaseCreditLimitsInfo;

  @NonNull
  public final MaterialButton increaseCreditPayBtn;

  @NonNull
  public final CardView increaseCreditPayableAmountCardview;

  @NonNull
  public final TextView increaseCreditPayableAmountTitle;

  @NonNull
  public final TextView increaseCreditPayableAmountValue;

  @NonNull
  public final LinearLayout increaseCreditPayableAmountValueContainer;

  @NonNull
  public final AppCompatImageView increaseCreditPayableAmountValueCurrency;

  @NonNull
  public final CurrencyEditText increaseCreditSelectedValue;

  @NonNull
  public final ImageView increaseCreditSelectedValueDecrease;

  @NonNull
  public final ImageView increaseCreditSelectedValueIncrease;

  @NonNull
  public final TextView increaseCreditTitle;

  @NonNull
  public final CardView increaseCreditToolbarCardview;

  @NonNull
  public final LinearLayout increaseCreditValuesContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView txtAmount;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null. It
   * stores each reference as given, with no copying or further checks.
   */
  private FragmentIncreaseCreditNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imgInfo, @NonNull MaterialButton increaseCredit100000Value,
      @NonNull MaterialButton increaseCredit200000Value,
      @NonNull MaterialButton increaseCredit300000Value,
      @NonNull MaterialButton increaseCredit500000Value, @NonNull TextView increaseCreditDesc,
      @NonNull TextView increaseCreditLimitsInfo, @NonNull MaterialButton increaseCreditPayBtn,
      @NonNull CardView increaseCreditPayableAmountCardview,
      @NonNull TextView increaseCreditPayableAmountTitle,
      @NonNull TextView increaseCreditPayableAmountValue,
      @NonNull LinearLayout increaseCreditPayableAmountValueContainer,
      @NonNull AppCompatImageView increaseCreditPayableAmountValueCurrency,
      @NonNull CurrencyEditText increaseCreditSelectedValue,
      @NonNull ImageView increaseCreditSelectedValueDecrease,
      @NonNull ImageView increaseCreditSelectedValueIncrease, @NonNull TextView increaseCreditTitle,
      @NonNull CardView increaseCreditToolbarCardview,
      @NonNull LinearLayout increaseCreditValuesContainer,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgInfo = imgInfo;
    this.increaseCredit100000Value = increaseCredit100000Value;
    this.increaseCredit200000Value = increaseCredit200000Value;
    this.increaseCredit300000Value = increaseCredit300000Value;
    this.increaseCredit500000Value = increaseCredit500000Value;
    this.increaseCreditDesc = increaseCreditDesc;
    this.increaseCreditLimitsInfo = increaseCreditLimitsInfo;
    this.increaseCreditPayBtn = increaseCreditPayBtn;
    this.increaseCreditPayableAmountCardview = increaseCreditPayableAmountCardview;
    this.increaseCreditPayableAmountTitle = increaseCreditPayableAmountTitle;
    this.increaseCreditPayableAmountValue = increaseCreditPayableAmountValue;
    this.increaseCreditPayableAmountValueContainer = increaseCreditPayableAmountValueContainer;
    this.increaseCreditPayableAmountValueCurrency = increaseCreditPayableAmountValueCurrency;
    this.increaseCreditSelectedValue = increaseCreditSelectedValue;
    this.increaseCreditSelectedValueDecrease = increaseCreditSelectedValueDecrease;
    this.increaseCreditSelectedValueIncrease = increaseCreditSelectedValueIncrease;
    this.increaseCreditTitle = increaseCreditTitle;
    this.increaseCreditToolbarCardview = increaseCreditToolbarCardview;
    this.increaseCreditValuesContainer = increaseCreditValuesContainer;
    this.priceContainer = priceContainer;
    this.txtAmount = txtAmount;
  }

  /**
   * Returns the narrowed LinearLayout type rather than View, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from any
   * container. This suits a fragment that returns the root from its view-creation callback and
   * lets the framework attach it.
   */
  @NonNull
  public static FragmentIncreaseCreditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is supplied, the layout's root gets layout parameters built from that parent's
   * attributes. The attaching itself is left to the explicit addView step below.
   */
  @NonNull
  public static FragmentIncreaseCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout's own root instead of
    // the parent. bind needs that root to find the children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_increase_credit_new, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly. With a null parent this line throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already exists, whether it was inflated here or elsewhere. The
   * caller must pass the layout's root, which has to be a LinearLayout, and not some other view
   * inside it.
   */
  @NonNull
  public static FragmentIncreaseCreditNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. The
    // label and the later String variable share the name missingId without conflict, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only the children below rootView and not rootView itself,
      // returning null when no such id is found. Any match is cast to the declared type when
      // assigned.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.increase_credit_100000_value;
      MaterialButton increaseCredit100000Value = ViewBindings.findChildViewById(rootView, id);
      if (increaseCredit100000Value == null) {
        break missingId;
      }

      id = R.id.increase_credit_200000_value;
      MaterialButton increaseCredit200000Value = ViewBindings.findChildViewById(rootView, id);
      if (increaseCredit200000Value == null) {
        break missingId;
      }

      id = R.id.increase_credit_300000_value;
      MaterialButton increaseCredit300000Value = ViewBindings.findChildViewById(rootView, id);
      if (increaseCredit300000Value == null) {
        break missingId;
      }

      id = R.id.increase_credit_500000_value;
      MaterialButton increaseCredit500000Value = ViewBindings.findChildViewById(rootView, id);
      if (increaseCredit500000Value == null) {
        break missingId;
      }

      id = R.id.increase_credit_desc;
      TextView increaseCreditDesc = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditDesc == null) {
        break missingId;
      }

      id = R.id.increase_credit_limits_info;
      TextView increaseCreditLimitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditLimitsInfo == null) {
        break missingId;
      }

      id = R.id.increase_credit_pay_btn;
      MaterialButton increaseCreditPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditPayBtn == null) {
        break missingId;
      }

      id = R.id.increase_credit_payable_amount_cardview;
      CardView increaseCreditPayableAmountCardview = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditPayableAmountCardview == null) {
        break missingId;
      }

      id = R.id.increase_credit_payable_amount_title;
      TextView increaseCreditPayableAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditPayableAmountTitle == null) {
        break missingId;
      }

      id = R.id.increase_credit_payable_amount_value;
      TextView increaseCreditPayableAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditPayableAmountValue == null) {
        break missingId;
      }

      id = R.id.increase_credit_payable_amount_value_container;
      LinearLayout increaseCreditPayableAmountValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditPayableAmountValueContainer == null) {
        break missingId;
      }

      id = R.id.increase_credit_payable_amount_value_currency;
      AppCompatImageView increaseCreditPayableAmountValueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditPayableAmountValueCurrency == null) {
        break missingId;
      }

      id = R.id.increase_credit_selected_value;
      // If a view with this id exists but is not a CurrencyEditText, the assignment throws a
      // ClassCastException instead of reaching the missing-view error.
      CurrencyEditText increaseCreditSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditSelectedValue == null) {
        break missingId;
      }

      id = R.id.increase_credit_selected_value_decrease;
      ImageView increaseCreditSelectedValueDecrease = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditSelectedValueDecrease == null) {
        break missingId;
      }

      id = R.id.increase_credit_selected_value_increase;
      ImageView increaseCreditSelectedValueIncrease = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditSelectedValueIncrease == null) {
        break missingId;
      }

      id = R.id.increase_credit_title;
      TextView increaseCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditTitle == null) {
        break missingId;
      }

      id = R.id.increase_credit_toolbar_cardview;
      CardView increaseCreditToolbarCardview = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditToolbarCardview == null) {
        break missingId;
      }

      id = R.id.increase_credit_values_container;
      LinearLayout increaseCreditValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (increaseCreditValuesContainer == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast throws a ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FragmentIncreaseCreditNewBinding((LinearLayout) rootView, btnBack, imgInfo,
          increaseCredit100000Value, increaseCredit200000Value, increaseCredit300000Value,
          increaseCredit500000Value, increaseCreditDesc, increaseCreditLimitsInfo,
          increaseCreditPayBtn, increaseCreditPayableAmountCardview,
          increaseCreditPayableAmountTitle, increaseCreditPayableAmountValue,
          increaseCreditPayableAmountValueContainer, increaseCreditPayableAmountValueCurrency,
          increaseCreditSelectedValue, increaseCreditSelectedValueDecrease,
          increaseCreditSelectedValueIncrease, increaseCreditTitle, increaseCreditToolbarCardview,
          increaseCreditValuesContainer, priceContainer, txtAmount);
    }
    // id still holds the last id that was tried, which is the one that failed. For example, if
    // btn_back is found but img_info is not, id is R.id.img_info. getResourceName then yields the
    // full package:type/entry name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers always receive a
    // fully populated binding or an exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
