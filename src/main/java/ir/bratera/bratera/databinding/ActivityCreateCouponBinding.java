/*
 * Gives typed access to every widget of the layout R.layout.activity_create_coupon through final
 * fields, so callers reach each one without calling findViewById. Both inflate overloads inflate
 * that layout and pass the resulting root to bind. bind looks up every required id below the root,
 * stops at the first absent one and throws; otherwise it hands all the found views to the private
 * constructor. The object only holds references into the view tree it was bound to. The toolbar
 * entry is not a widget but the binding of an included layout, built by passing its view to that
 * layout's own bind method.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.joanzapata.iconify.widget.IconButton;

import ir.bratera.bratera.R;

public final class ActivityCreateCouponBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind casts whatever view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox acceptCouponRulesCheckbox;

  @NonNull
  public final ImageView basketBuyImageview;

  @NonNull
  public final RelativeLayout boxDiscountRelative;

  @NonNull
  public final ImageView calenderImageview;

  @NonNull
  public final ConstraintLayout couponCodeConstraint;

  @NonNull
  public final EditText couponCodeEdittext;

  @NonNull
  public final TextView couponCodeTextview;

  @NonNull
  public final AppCompatTextView couponExpiryDateTextview;

  @NonNull
  public final EditText couponTitleEdittext;

  @NonNull
  public final Button createCouponButton;

  @NonNull
  public final CircularProgressView createCouponProgressbarCircularprogressview;

  @NonNull
  public final TextView discountShippingFeeTextview;

  @NonNull
  public final TextView disposableCouponHintTextview;

  @NonNull
  public final TextView disposableCouponLabelTextview;

  @NonNull
  public final SwitchCompat disposableCouponSwitch;

  @NonNull
  public final TextView followerCanSeeCouponHintTextview;

  @NonNull
  public final TextView followerCanSeeCouponLabelTextview;

  @NonNull
  public final SwitchCompat followerCanSeeCouponSwitch;

  @NonNull
  public final IconButton generateRandomCouponCodeIconbutton;

  @NonNull
  public final EditText minimumShoppingAmountForProductDiscountEdittext;

  @NonNull
  public final EditText productDiscountPercentEdittext;

  @NonNull
  public final TextView rulesTextview;

  @NonNull
  public final TextView sampleTitleCouponTextview;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final RelativeLayout setCouponExpiryDateButtonRelativelayout;

  @NonNull
  public final Spinner shippingDiscountPercentSpinner;

  @NonNull
  public final IconButton showCouponCreationHelpIconbutton;

  @NonNull
  public final TextView showCouponCreationRulesButtonTextview;

  @NonNull
  public final ImageView tagDiscountImageview;

  @NonNull
  public final TextView titleDiscountTagTextview;

  /**
   * Unlike the other fields this holds a nested binding object rather than a view, built in bind
   * from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, directly or through inflate. The argument order
   * must match the call at the end of bind: many parameters share a type, so a swapped pair of
   * TextViews or EditTexts would still compile but bind the wrong widget.
   */
  private ActivityCreateCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox acceptCouponRulesCheckbox, @NonNull ImageView basketBuyImageview,
      @NonNull RelativeLayout boxDiscountRelative, @NonNull ImageView calenderImageview,
      @NonNull ConstraintLayout couponCodeConstraint, @NonNull EditText couponCodeEdittext,
      @NonNull TextView couponCodeTextview, @NonNull AppCompatTextView couponExpiryDateTextview,
      @NonNull EditText couponTitleEdittext, @NonNull Button createCouponButton,
      @NonNull CircularProgressView createCouponProgressbarCircularprogressview,
      @NonNull TextView discountShippingFeeTextview, @NonNull TextView disposableCouponHintTextview,
      @NonNull TextView disposableCouponLabelTextview,
      @NonNull SwitchCompat disposableCouponSwitch,
      @NonNull TextView followerCanSeeCouponHintTextview,
      @NonNull TextView followerCanSeeCouponLabelTextview,
      @NonNull SwitchCompat followerCanSeeCouponSwitch,
      @NonNull IconButton generateRandomCouponCodeIconbutton,
      @NonNull EditText minimumShoppingAmountForProductDiscountEdittext,
      @NonNull EditText productDiscountPercentEdittext, @NonNull TextView rulesTextview,
      @NonNull TextView sampleTitleCouponTextview, @NonNull View separatorOne,
      @NonNull RelativeLayout setCouponExpiryDateButtonRelativelayout,
      @NonNull Spinner shippingDiscountPercentSpinner,
      @NonNull IconButton showCouponCreationHelpIconbutton,
      @NonNull TextView showCouponCreationRulesButtonTextview,
      @NonNull ImageView tagDiscountImageview, @NonNull TextView titleDiscountTagTextview,
      @NonNull LayoutBaseToolbarBinding toolbar) {
    // Plain reference stores with no checks; the @NonNull contract on these fields is upheld only
    // by the null checks in bind.
    this.rootView = rootView;
    this.acceptCouponRulesCheckbox = acceptCouponRulesCheckbox;
    this.basketBuyImageview = basketBuyImageview;
    this.boxDiscountRelative = boxDiscountRelative;
    this.calenderImageview = calenderImageview;
    this.couponCodeConstraint = couponCodeConstraint;
    this.couponCodeEdittext = couponCodeEdittext;
    this.couponCodeTextview = couponCodeTextview;
    this.couponExpiryDateTextview = couponExpiryDateTextview;
    this.couponTitleEdittext = couponTitleEdittext;
    this.createCouponButton = createCouponButton;
    this.createCouponProgressbarCircularprogressview = createCouponProgressbarCircularprogressview;
    this.discountShippingFeeTextview = discountShippingFeeTextview;
    this.disposableCouponHintTextview = disposableCouponHintTextview;
    this.disposableCouponLabelTextview = disposableCouponLabelTextview;
    this.disposableCouponSwitch = disposableCouponSwitch;
    this.followerCanSeeCouponHintTextview = followerCanSeeCouponHintTextview;
    this.followerCanSeeCouponLabelTextview = followerCanSeeCouponLabelTextview;
    this.followerCanSeeCouponSwitch = followerCanSeeCouponSwitch;
    this.generateRandomCouponCodeIconbutton = generateRandomCouponCodeIconbutton;
    this.minimumShoppingAmountForProductDiscountEdittext = minimumShoppingAmountForProductDiscountEdittext;
    this.productDiscountPercentEdittext = productDiscountPercentEdittext;
    this.rulesTextview = rulesTextview;
    this.sampleTitleCouponTextview = sampleTitleCouponTextview;
    this.separatorOne = separatorOne;
    this.setCouponExpiryDateButtonRelativelayout = setCouponExpiryDateButtonRelativelayout;
    this.shippingDiscountPercentSpinner = shippingDiscountPercentSpinner;
    this.showCouponCreationHelpIconbutton = showCouponCreationHelpIconbutton;
    this.showCouponCreationRulesButtonTextview = showCouponCreationRulesButtonTextview;
    this.tagDiscountImageview = tagDiscountImageview;
    this.titleDiscountTagTextview = titleDiscountTagTextview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object bind was given, already cast to RelativeLayout, so no further cast is
   * needed at the call site.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes from the XML
   * are not turned into layout parameters; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater only to build layout parameters for the root,
   * because attaching is done by the explicit addView below. attachToParent true therefore
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true so that inflate returns the inflated root
    // itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_create_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout with every listed id somewhere below it; views are
   * only located here, not created, so binding the same tree twice yields two objects sharing the
   * same widgets.
   */
  @NonNull
  public static ActivityCreateCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives all failures one exit: any null lookup breaks out past the return to
    // the throw below. Lookups run in a fixed order, so if both coupon_code_edittext and
    // rules_textview are absent, the checks stop at the first and the message names
    // coupon_code_edittext.
    missingId: {
      id = R.id.accept_coupon_rules_checkbox;
      // findChildViewById returns null rather than throwing when the id is absent, which each
      // following null check relies on. Its generic result is cast to the local's declared type,
      // so a view of an unrelated class under this id fails with ClassCastException here instead.
      CheckBox acceptCouponRulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCouponRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.basket_buy_imageview;
      ImageView basketBuyImageview = ViewBindings.findChildViewById(rootView, id);
      if (basketBuyImageview == null) {
        break missingId;
      }

      id = R.id.box_discount_relative;
      RelativeLayout boxDiscountRelative = ViewBindings.findChildViewById(rootView, id);
      if (boxDiscountRelative == null) {
        break missingId;
      }

      id = R.id.calender_imageview;
      ImageView calenderImageview = ViewBindings.findChildViewById(rootView, id);
      if (calenderImageview == null) {
        break missingId;
      }

      id = R.id.coupon_code_constraint;
      ConstraintLayout couponCodeConstraint = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeConstraint == null) {
        break missingId;
      }

      id = R.id.coupon_code_edittext;
      EditText couponCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEdittext == null) {
        break missingId;
      }

      id = R.id.coupon_code_textview;
      TextView couponCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTextview == null) {
        break missingId;
      }

      id = R.id.coupon_expiry_date_textview;
      // Declared as AppCompatTextView rather than TextView, so the view under this id must be that
      // class or a subclass of it.
      AppCompatTextView couponExpiryDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (couponExpiryDateTextview == null) {
        break missingId;
      }

      id = R.id.coupon_title_edittext;
      EditText couponTitleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleEdittext == null) {
        break missingId;
      }

      id = R.id.create_coupon_button;
      Button createCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (createCouponButton == null) {
        break missingId;
      }

      id = R.id.create_coupon_progressbar_circularprogressview;
      CircularProgressView createCouponProgressbarCircularprogressview = ViewBindings.findChildViewById(rootView, id);
      if (createCouponProgressbarCircularprogressview == null) {
        break missingId;
      }

      id = R.id.discount_shipping_fee_textview;
      TextView discountShippingFeeTextview = ViewBindings.findChildViewById(rootView, id);
      if (discountShippingFeeTextview == null) {
        break missingId;
      }

      id = R.id.disposable_coupon_hint_textview;
      TextView disposableCouponHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (disposableCouponHintTextview == null) {
        break missingId;
      }

      id = R.id.disposable_coupon_label_textview;
      TextView disposableCouponLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (disposableCouponLabelTextview == null) {
        break missingId;
      }

      id = R.id.disposable_coupon_switch;
      SwitchCompat disposableCouponSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disposableCouponSwitch == null) {
        break missingId;
      }

      id = R.id.follower_can_see_coupon_hint_textview;
      TextView followerCanSeeCouponHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (followerCanSeeCouponHintTextview == null) {
        break missingId;
      }

      id = R.id.follower_can_see_coupon_label_textview;
      TextView followerCanSeeCouponLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (followerCanSeeCouponLabelTextview == null) {
        break missingId;
      }

      id = R.id.follower_can_see_coupon_switch;
      SwitchCompat followerCanSeeCouponSwitch = ViewBindings.findChildViewById(rootView, id);
      if (followerCanSeeCouponSwitch == null) {
        break missingId;
      }

      id = R.id.generate_random_coupon_code_iconbutton;
      IconButton generateRandomCouponCodeIconbutton = ViewBindings.findChildViewById(rootView, id);
      if (generateRandomCouponCodeIconbutton == null) {
        break missingId;
      }

      id = R.id.minimum_shopping_amount_for_product_discount_edittext;
      EditText minimumShoppingAmountForProductDiscountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (minimumShoppingAmountForProductDiscountEdittext == null) {
        break missingId;
      }

      id = R.id.product_discount_percent_edittext;
      EditText productDiscountPercentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPercentEdittext == null) {
        break missingId;
      }

      id = R.id.rules_textview;
      TextView rulesTextview = ViewBindings.findChildViewById(rootView, id);
      if (rulesTextview == null) {
        break missingId;
      }

      id = R.id.sample_title_coupon_textview;
      TextView sampleTitleCouponTextview = ViewBindings.findChildViewById(rootView, id);
      if (sampleTitleCouponTextview == null) {
        break missingId;
      }

      id = R.id.separator_one;
      // Declared as plain View, so any view class under separator_one is accepted and only the
      // null check applies.
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.set_coupon_expiry_date_button_relativelayout;
      RelativeLayout setCouponExpiryDateButtonRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (setCouponExpiryDateButtonRelativelayout == null) {
        break missingId;
      }

      id = R.id.shipping_discount_percent_spinner;
      Spinner shippingDiscountPercentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (shippingDiscountPercentSpinner == null) {
        break missingId;
      }

      id = R.id.show_coupon_creation_help_iconbutton;
      IconButton showCouponCreationHelpIconbutton = ViewBindings.findChildViewById(rootView, id);
      if (showCouponCreationHelpIconbutton == null) {
        break missingId;
      }

      id = R.id.show_coupon_creation_rules_button_textview;
      TextView showCouponCreationRulesButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (showCouponCreationRulesButtonTextview == null) {
        break missingId;
      }

      id = R.id.tag_discount_imageview;
      ImageView tagDiscountImageview = ViewBindings.findChildViewById(rootView, id);
      if (tagDiscountImageview == null) {
        break missingId;
      }

      id = R.id.title_discount_tag_textview;
      TextView titleDiscountTagTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscountTagTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout, whose own binding
      // class wraps it below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutBaseToolbarBinding.bind never receives null from
      // here.
      LayoutBaseToolbarBinding binding_toolbar = LayoutBaseToolbarBinding.bind(toolbar);

      // Reached only after every lookup has passed; the cast then succeeds only when the layout's
      // outermost view is a RelativeLayout.
      return new ActivityCreateCouponBinding((RelativeLayout) rootView, acceptCouponRulesCheckbox,
          basketBuyImageview, boxDiscountRelative, calenderImageview, couponCodeConstraint,
          couponCodeEdittext, couponCodeTextview, couponExpiryDateTextview, couponTitleEdittext,
          createCouponButton, createCouponProgressbarCircularprogressview, discountShippingFeeTextview,
          disposableCouponHintTextview, disposableCouponLabelTextview, disposableCouponSwitch,
          followerCanSeeCouponHintTextview, followerCanSeeCouponLabelTextview,
          followerCanSeeCouponSwitch, generateRandomCouponCodeIconbutton,
          minimumShoppingAmountForProductDiscountEdittext, productDiscountPercentEdittext,
          rulesTextview, sampleTitleCouponTextview, separatorOne,
          setCouponExpiryDateButtonRelativelayout, shippingDiscountPercentSpinner,
          showCouponCreationHelpIconbutton, showCouponCreationRulesButtonTextview,
          tagDiscountImageview, titleDiscountTagTextview, binding_toolbar);
    }
    // Turns the numeric id into a readable package:type/entry name. For example, a missing toolbar
    // gives "ir.bratera.bratera:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a break fired, since a full run of successful lookups always returns
    // inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
