/*
 * Binds the item_coupon card layout: a MaterialCardView root plus thirty named children for the
 * coupon's title, discount, code, activation switch and status, action icons, and a detail area of
 * limit and date rows with its expand controls. Callers get an instance only through bind, reached
 * directly or through either inflate overload, and then read the public final fields instead of
 * calling findViewById. bind looks up every child in a fixed order and stops at the first one the
 * layout lacks, so a built instance always has all thirty fields set to views it found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.coupons.presentation.util.CouponStatusTextView;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMoreDetail;

  @NonNull
  public final MaterialButton imageCopyCode;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageExpandDetail;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final LinearLayout linearLayoutCode;

  @NonNull
  public final LinearLayout linearLayoutExpandMoreDetail;

  @NonNull
  public final LinearLayout linearLayoutExpireDate;

  @NonNull
  public final LinearLayout linearLayoutForSpecialPeople;

  @NonNull
  public final LinearLayout linearLayoutForSpecialProducts;

  @NonNull
  public final LinearLayout linearLayoutMaxDiscountLimit;

  @NonNull
  public final LinearLayout linearLayoutMaxUsageLimit;

  @NonNull
  public final LinearLayout linearLayoutMinPurchaseLimit;

  @NonNull
  public final LinearLayout linearLayoutOneTimeUsage;

  @NonNull
  public final LinearLayout linearLayoutStartDate;

  @NonNull
  public final LinearLayout lnlytSwitch;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final SwitchMaterial switchActivation;

  @NonNull
  public final CouponStatusTextView textActivationStatus;

  @NonNull
  public final BoldTextView textCode;

  @NonNull
  public final BoldTextView textDiscount;

  @NonNull
  public final MaterialTextView textExpandDetail;

  @NonNull
  public final MaterialTextView textExpireDate;

  @NonNull
  public final MaterialTextView textForSpecialPeople;

  @NonNull
  public final MaterialTextView textForSpecialProducts;

  @NonNull
  public final MaterialTextView textMaxDiscountLimit;

  @NonNull
  public final MaterialTextView textMaxUsageLimit;

  @NonNull
  public final MaterialTextView textMinPurchaseLimit;

  @NonNull
  public final MaterialTextView textStartDate;

  @NonNull
  public final BoldTextView textTitle;

  /**
   * Called only from bind after every lookup has returned a view, so no argument is null; being
   * private, it cannot be reached with a partly found set of views.
   */
  private ItemCouponBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintLayoutMoreDetail,
      @NonNull MaterialButton imageCopyCode,
      @NonNull AppCompatImageView imageDelete,
      @NonNull AppCompatImageView imageExpandDetail,
      @NonNull AppCompatImageView imageShare, @NonNull LinearLayout linearLayoutCode,
      @NonNull LinearLayout linearLayoutExpandMoreDetail, @NonNull LinearLayout linearLayoutExpireDate,
      @NonNull LinearLayout linearLayoutForSpecialPeople,
      @NonNull LinearLayout linearLayoutForSpecialProducts,
      @NonNull LinearLayout linearLayoutMaxDiscountLimit,
      @NonNull LinearLayout linearLayoutMaxUsageLimit,
      @NonNull LinearLayout linearLayoutMinPurchaseLimit,
      @NonNull LinearLayout linearLayoutOneTimeUsage, @NonNull LinearLayout linearLayoutStartDate,
      @NonNull LinearLayout lnlytSwitch, @NonNull View separatorLine,
      @NonNull SwitchMaterial switchActivation,
      @NonNull CouponStatusTextView textActivationStatus, @NonNull BoldTextView textCode,
      @NonNull BoldTextView textDiscount, @NonNull MaterialTextView textExpandDetail,
      @NonNull MaterialTextView textExpireDate,
      @NonNull MaterialTextView textForSpecialPeople,
      @NonNull MaterialTextView textForSpecialProducts,
      @NonNull MaterialTextView textMaxDiscountLimit,
      @NonNull MaterialTextView textMaxUsageLimit,
      @NonNull MaterialTextView textMinPurchaseLimit, @NonNull MaterialTextView textStartDate,
      @NonNull BoldTextView textTitle) {
    this.rootView = rootView;
    this.constraintLayoutMoreDetail = constraintLayoutMoreDetail;
    this.imageCopyCode = imageCopyCode;
    this.imageDelete = imageDelete;
    this.imageExpandDetail = imageExpandDetail;
    this.imageShare = imageShare;
    this.linearLayoutCode = linearLayoutCode;
    this.linearLayoutExpandMoreDetail = linearLayoutExpandMoreDetail;
    this.linearLayoutExpireDate = linearLayoutExpireDate;
    this.linearLayoutForSpecialPeople = linearLayoutForSpecialPeople;
    this.linearLayoutForSpecialProducts = linearLayoutForSpecialProducts;
    this.linearLayoutMaxDiscountLimit = linearLayoutMaxDiscountLimit;
    this.linearLayoutMaxUsageLimit = linearLayoutMaxUsageLimit;
    this.linearLayoutMinPurchaseLimit = linearLayoutMinPurchaseLimit;
    this.linearLayoutOneTimeUsage = linearLayoutOneTimeUsage;
    this.linearLayoutStartDate = linearLayoutStartDate;
    this.lnlytSwitch = lnlytSwitch;
    this.separatorLine = separatorLine;
    this.switchActivation = switchActivation;
    this.textActivationStatus = textActivationStatus;
    this.textCode = textCode;
    this.textDiscount = textDiscount;
    this.textExpandDetail = textExpandDetail;
    this.textExpireDate = textExpireDate;
    this.textForSpecialPeople = textForSpecialPeople;
    this.textForSpecialProducts = textForSpecialProducts;
    this.textMaxDiscountLimit = textMaxDiscountLimit;
    this.textMaxUsageLimit = textMaxUsageLimit;
    this.textMinPurchaseLimit = textMinPurchaseLimit;
    this.textStartDate = textStartDate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached card: with no parent there is nothing to turn the root's layout attributes
    // into layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the card rather than the parent, while a given
    // parent still supplies layout parameters; attachment is done by hand next, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in field-declaration order, which decides which id is reported when several
      // are missing: with imageDelete and textTitle both absent, the break fires at imageDelete
      // and textTitle is never looked up.
      id = R.id.constraintLayoutMoreDetail;
      ConstraintLayout constraintLayoutMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMoreDetail == null) {
        break missingId;
      }

      id = R.id.imageCopyCode;
      // The lookup's generic return type makes this assignment an implicit cast, so a view of a
      // different class under this id throws ClassCastException here instead of taking the break.
      MaterialButton imageCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCopyCode == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageExpandDetail;
      AppCompatImageView imageExpandDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandDetail == null) {
        break missingId;
      }

      id = R.id.imageShare;
      AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.linearLayoutCode;
      LinearLayout linearLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutExpandMoreDetail;
      LinearLayout linearLayoutExpandMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExpandMoreDetail == null) {
        break missingId;
      }

      id = R.id.linearLayoutExpireDate;
      LinearLayout linearLayoutExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExpireDate == null) {
        break missingId;
      }

      id = R.id.linearLayoutForSpecialPeople;
      LinearLayout linearLayoutForSpecialPeople = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutForSpecialPeople == null) {
        break missingId;
      }

      id = R.id.linearLayoutForSpecialProducts;
      LinearLayout linearLayoutForSpecialProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutForSpecialProducts == null) {
        break missingId;
      }

      id = R.id.linearLayoutMaxDiscountLimit;
      LinearLayout linearLayoutMaxDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMaxDiscountLimit == null) {
        break missingId;
      }

      id = R.id.linearLayoutMaxUsageLimit;
      LinearLayout linearLayoutMaxUsageLimit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMaxUsageLimit == null) {
        break missingId;
      }

      id = R.id.linearLayoutMinPurchaseLimit;
      LinearLayout linearLayoutMinPurchaseLimit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMinPurchaseLimit == null) {
        break missingId;
      }

      id = R.id.linearLayoutOneTimeUsage;
      LinearLayout linearLayoutOneTimeUsage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOneTimeUsage == null) {
        break missingId;
      }

      id = R.id.linearLayoutStartDate;
      LinearLayout linearLayoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStartDate == null) {
        break missingId;
      }

      id = R.id.lnlyt_switch;
      // The id used here is lnlyt_switch, so a layout that names this row lnlytSwitch takes the
      // break and reports lnlyt_switch as missing.
      LinearLayout lnlytSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lnlytSwitch == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.switchActivation;
      SwitchMaterial switchActivation = ViewBindings.findChildViewById(rootView, id);
      if (switchActivation == null) {
        break missingId;
      }

      id = R.id.textActivationStatus;
      // If the view under this id is not a CouponStatusTextView, the implicit cast throws
      // ClassCastException; only a missing view takes the break.
      CouponStatusTextView textActivationStatus = ViewBindings.findChildViewById(rootView, id);
      if (textActivationStatus == null) {
        break missingId;
      }

      id = R.id.textCode;
      BoldTextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      BoldTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textExpandDetail;
      MaterialTextView textExpandDetail = ViewBindings.findChildViewById(rootView, id);
      if (textExpandDetail == null) {
        break missingId;
      }

      id = R.id.textExpireDate;
      MaterialTextView textExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textExpireDate == null) {
        break missingId;
      }

      id = R.id.textForSpecialPeople;
      MaterialTextView textForSpecialPeople = ViewBindings.findChildViewById(rootView, id);
      if (textForSpecialPeople == null) {
        break missingId;
      }

      id = R.id.textForSpecialProducts;
      MaterialTextView textForSpecialProducts = ViewBindings.findChildViewById(rootView, id);
      if (textForSpecialProducts == null) {
        break missingId;
      }

      id = R.id.textMaxDiscountLimit;
      MaterialTextView textMaxDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (textMaxDiscountLimit == null) {
        break missingId;
      }

      id = R.id.textMaxUsageLimit;
      MaterialTextView textMaxUsageLimit = ViewBindings.findChildViewById(rootView, id);
      if (textMaxUsageLimit == null) {
        break missingId;
      }

      id = R.id.textMinPurchaseLimit;
      MaterialTextView textMinPurchaseLimit = ViewBindings.findChildViewById(rootView, id);
      if (textMinPurchaseLimit == null) {
        break missingId;
      }

      id = R.id.textStartDate;
      MaterialTextView textStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textStartDate == null) {
        break missingId;
      }

      id = R.id.textTitle;
      // This is the last required child, so passing this check means all thirty lookups found
      // views and the constructor below receives no null.
      BoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; eleven LinearLayout and eight
      // MaterialTextView arguments sit side by side, so swapping two of the same type still
      // compiles but binds fields to the wrong views.
      return new ItemCouponBinding((MaterialCardView) rootView, constraintLayoutMoreDetail,
          imageCopyCode, imageDelete, imageExpandDetail, imageShare, linearLayoutCode,
          linearLayoutExpandMoreDetail, linearLayoutExpireDate, linearLayoutForSpecialPeople,
          linearLayoutForSpecialProducts, linearLayoutMaxDiscountLimit,
          linearLayoutMaxUsageLimit, linearLayoutMinPurchaseLimit, linearLayoutOneTimeUsage,
          linearLayoutStartDate, lnlytSwitch, separatorLine, switchActivation,
          textActivationStatus, textCode, textDiscount, textExpandDetail, textExpireDate,
          textForSpecialPeople, textForSpecialProducts, textMaxDiscountLimit,
          textMaxUsageLimit, textMinPurchaseLimit, textStartDate, textTitle);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into the package:type/entry form, so a missing textCode yields a message ending in
    // id/textCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
