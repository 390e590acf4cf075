/*
 * Gives later code typed, final references to the child views of one inflated layout. The inflate
 * overloads inflate the layout without attaching it, optionally add the new root to a parent, and
 * pass that root to bind, which may also be called directly on a view inflated elsewhere. bind
 * searches for each expected id in a fixed order and throws, naming the first id not found, as
 * soon as one is absent. Only after every search succeeds does it cast the root to RelativeLayout
 * and call the private constructor, which stores the references that getRoot and the public fields
 * expose.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.bratera.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the set of bound views is fixed once binding succeeds. Fields, constructor parameters,
 * assignments, lookup blocks and the constructor call in bind all list the views in the same
 * order; adding or removing a view means changing each of those five places in step, or the
 * positional constructor call no longer lines up.
 */
public final class ActivityCouponMakerBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot. bind fills it by casting the incoming View, so a
     * root that is not a RelativeLayout fails with ClassCastException even when every child id is
     * present.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonCreateCoupon;

    /**
     * bind assigns the lookup to a local of this Material Components type, so the view under this
     * id must be a MaterialCheckBox or a subclass; a plain CheckBox there would fail the cast
     * instead of yielding null.
     */
    @NonNull
    public final MaterialCheckBox checkBoxCouponLimitUsage;

    /**
     * This type comes from the cpv library; the same cast rule as for the other fields applies, so
     * the layout must declare this class or a subclass under this id.
     */
    @NonNull
    public final CircularProgressView circularProgressView;

    @NonNull
    public final CoordinatorLayout coordinatorLayoutMinimumBuyingValue;

    @NonNull
    public final CoordinatorLayout coordinatorLayoutValueDiscount;

    @NonNull
    public final EditText editTextCouponCode;

    @NonNull
    public final EditText editTextCouponMaximumUsage;

    @NonNull
    public final EditText editTextCouponName;

    @NonNull
    public final EditText editTextMinimumBuyingValue;

    @NonNull
    public final EditText editTextMinimumProductCount;

    @NonNull
    public final EditText etMaximumDiscount;

    @NonNull
    public final EditText etValueDiscount;

    @NonNull
    public final EditText etValueDiscountPercent;

    /**
     * This one is an ImageButton, while the increase and decrease controls below are plain
     * ImageView; the class of the view under each id must match the type declared for its field.
     */
    @NonNull
    public final ImageButton imageBackButton;

    @NonNull
    public final ImageButton imageButtonHelperCouponName;

    @NonNull
    public final ImageButton imageButtonHelperLimitUsage;

    @NonNull
    public final ImageButton imageButtonHelperProductDiscount;

    @NonNull
    public final ImageButton imageButtonHelperTermOfUsage;

    @NonNull
    public final ImageView imageDecreaseCountCouponMaximumUsage;

    @NonNull
    public final ImageView imageDecreaseMinimumOrderProductCount;

    @NonNull
    public final ImageView imageIncreaseCountCouponMaximumUsage;

    @NonNull
    public final ImageView imageIncreaseMinimumOrderProductCount;

    @NonNull
    public final ImageView imageSpinnerCouponType;

    @NonNull
    public final ImageView imageSpinnerSendPercentDiscount;

    @NonNull
    public final LinearLayout linearLayoutCouponLimitUsage;

    @NonNull
    public final LinearLayout linearLayoutDiscountPercent;

    @NonNull
    public final LinearLayout linearLayoutMinimumOrderProductCount;

    @NonNull
    public final MaterialCheckBox materialCheckBoxAcceptCouponRules;

    @NonNull
    public final RadioButton radioButtonMinimumOrderCost;

    @NonNull
    public final RadioButton radioButtonMinimumOrderProductCount;

    /**
     * bind checks only that a RadioGroup with this id exists; it does not check that the two
     * RadioButton fields above sit inside it.
     */
    @NonNull
    public final RadioGroup radioGroupTermsOfUse;

    /**
     * Its declared type is LinearLayout, as is the matching local in bind, so the view carrying
     * this id must be a LinearLayout or a subclass; the same holds for the field just below.
     */
    @NonNull
    public final LinearLayout relativeLayoutInputCalenderFromDate;

    @NonNull
    public final LinearLayout relativeLayoutInputCalenderUntilDate;

    @NonNull
    public final RelativeLayout relativeLayoutInputCode;

    @NonNull
    public final RelativeLayout relativeLayoutSendDiscount;

    @NonNull
    public final RelativeLayout relativeLayoutSpinnerCouponType;

    @NonNull
    public final RelativeLayout relativeLayoutSpinnerSendPercentDiscount;

    @NonNull
    public final Spinner spinnerCouponType;

    @NonNull
    public final Spinner spinnerShippingPercentDiscount;

    /**
     * Typed as SwitchMaterial rather than a framework Switch; a view of another class under this
     * id makes binding throw ClassCastException at the lookup.
     */
    @NonNull
    public final SwitchMaterial switchMaterialDisposableForEverybody;

    @NonNull
    public final SwitchMaterial switchMaterialTermsOfUse;

    @NonNull
    public final TextView textCalenderValidityDate;

    @NonNull
    public final TextView textCodeCoupon;

    @NonNull
    public final TextView textCopyCouponCode;

    @NonNull
    public final TextView textLimitUsage;

    @NonNull
    public final TextView textMakeCouponCode;

    @NonNull
    public final TextView textRules;

    @NonNull
    public final TextView textTermsOfUseHint;

    @NonNull
    public final TextView textTitleCoupon;

    @NonNull
    public final TextView textTitleProductDiscount;

    @NonNull
    public final TextView textTitleSendDiscount;

    @NonNull
    public final TextView textToolbarTitle;

    @NonNull
    public final TextView textViewCouponRules;

    @NonNull
    public final TextView textViewFromDate;

    @NonNull
    public final TextView textViewToDate;

    /**
     * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar, which is a separate
     * class; the view under this id must be the appcompat one for bind to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Does no lookups or checks of its own and trusts bind to pass views that were all found.
     * Parameters are positional and many share a type, so two swapped EditText arguments, say
     * editTextCouponCode and editTextCouponMaximumUsage, would still compile yet leave each field
     * pointing at the other's view.
     */
    private ActivityCouponMakerBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonCreateCoupon, @NonNull MaterialCheckBox checkBoxCouponLimitUsage,
            @NonNull CircularProgressView circularProgressView,
            @NonNull CoordinatorLayout coordinatorLayoutMinimumBuyingValue,
            @NonNull CoordinatorLayout coordinatorLayoutValueDiscount,
            @NonNull EditText editTextCouponCode, @NonNull EditText editTextCouponMaximumUsage,
            @NonNull EditText editTextCouponName, @NonNull EditText editTextMinimumBuyingValue,
            @NonNull EditText editTextMinimumProductCount, @NonNull EditText etMaximumDiscount,
            @NonNull EditText etValueDiscount, @NonNull EditText etValueDiscountPercent,
            @NonNull ImageButton imageBackButton, @NonNull ImageButton imageButtonHelperCouponName,
            @NonNull ImageButton imageButtonHelperLimitUsage,
            @NonNull ImageButton imageButtonHelperProductDiscount,
            @NonNull ImageButton imageButtonHelperTermOfUsage,
            @NonNull ImageView imageDecreaseCountCouponMaximumUsage,
            @NonNull ImageView imageDecreaseMinimumOrderProductCount,
            @NonNull ImageView imageIncreaseCountCouponMaximumUsage,
            @NonNull ImageView imageIncreaseMinimumOrderProductCount,
            @NonNull ImageView imageSpinnerCouponType,
            @NonNull ImageView imageSpinnerSendPercentDiscount,
            @NonNull LinearLayout linearLayoutCouponLimitUsage,
            @NonNull LinearLayout linearLayoutDiscountPercent,
            @NonNull LinearLayout linearLayoutMinimumOrderProductCount,
            @NonNull MaterialCheckBox materialCheckBoxAcceptCouponRules,
            @NonNull RadioButton radioButtonMinimumOrderCost,
            @NonNull RadioButton radioButtonMinimumOrderProductCount,
            @NonNull RadioGroup radioGroupTermsOfUse,
            @NonNull LinearLayout relativeLayoutInputCalenderFromDate,
            @NonNull LinearLayout relativeLayoutInputCalenderUntilDate,
            @NonNull RelativeLayout relativeLayoutInputCode,
            @NonNull RelativeLayout relativeLayoutSendDiscount,
            @NonNull RelativeLayout relativeLayoutSpinnerCouponType,
            @NonNull RelativeLayout relativeLayoutSpinnerSendPercentDiscount,
            @NonNull Spinner spinnerCouponType, @NonNull Spinner spinnerShippingPercentDiscount,
            @NonNull SwitchMaterial switchMaterialDisposableForEverybody,
            @NonNull SwitchMaterial switchMaterialTermsOfUse,
            @NonNull TextView textCalenderValidityDate, @NonNull TextView textCodeCoupon,
            @NonNull TextView textCopyCouponCode, @NonNull TextView textLimitUsage,
            @NonNull TextView textMakeCouponCode, @NonNull TextView textRules,
            @NonNull TextView textTermsOfUseHint, @NonNull TextView textTitleCoupon,
            @NonNull TextView textTitleProductDiscount, @NonNull TextView textTitleSendDiscount,
            @NonNull TextView textToolbarTitle, @NonNull TextView textViewCouponRules,
            @NonNull TextView textViewFromDate, @NonNull TextView textViewToDate,
            @NonNull Toolbar toolbar) {
        // Plain stores in field order; the order of these assignments has no effect, since no
        // field is read during construction.
        this.rootView = rootView;
        this.buttonCreateCoupon = buttonCreateCoupon;
        this.checkBoxCouponLimitUsage = checkBoxCouponLimitUsage;
        this.circularProgressView = circularProgressView;
        this.coordinatorLayoutMinimumBuyingValue = coordinatorLayoutMinimumBuyingValue;
        this.coordinatorLayoutValueDiscount = coordinatorLayoutValueDiscount;
        this.editTextCouponCode = editTextCouponCode;
        this.editTextCouponMaximumUsage = editTextCouponMaximumUsage;
        this.editTextCouponName = editTextCouponName;
        this.editTextMinimumBuyingValue = editTextMinimumBuyingValue;
        this.editTextMinimumProductCount = editTextMinimumProductCount;
        this.etMaximumDiscount = etMaximumDiscount;
        this.etValueDiscount = etValueDiscount;
        this.etValueDiscountPercent = etValueDiscountPercent;
        this.imageBackButton = imageBackButton;
        this.imageButtonHelperCouponName = imageButtonHelperCouponName;
        this.imageButtonHelperLimitUsage = imageButtonHelperLimitUsage;
        this.imageButtonHelperProductDiscount = imageButtonHelperProductDiscount;
        this.imageButtonHelperTermOfUsage = imageButtonHelperTermOfUsage;
        this.imageDecreaseCountCouponMaximumUsage = imageDecreaseCountCouponMaximumUsage;
        this.imageDecreaseMinimumOrderProductCount = imageDecreaseMinimumOrderProductCount;
        this.imageIncreaseCountCouponMaximumUsage = imageIncreaseCountCouponMaximumUsage;
        this.imageIncreaseMinimumOrderProductCount = imageIncreaseMinimumOrderProductCount;
        this.imageSpinnerCouponType = imageSpinnerCouponType;
        this.imageSpinnerSendPercentDiscount = imageSpinnerSendPercentDiscount;
        this.linearLayoutCouponLimitUsage = linearLayoutCouponLimitUsage;
        this.linearLayoutDiscountPercent = linearLayoutDiscountPercent;
        this.linearLayoutMinimumOrderProductCount = linearLayoutMinimumOrderProductCount;
        this.materialCheckBoxAcceptCouponRules = materialCheckBoxAcceptCouponRules;
        this.radioButtonMinimumOrderCost = radioButtonMinimumOrderCost;
        this.radioButtonMinimumOrderProductCount = radioButtonMinimumOrderProductCount;
        this.radioGroupTermsOfUse = radioGroupTermsOfUse;
        this.relativeLayoutInputCalenderFromDate = relativeLayoutInputCalenderFromDate;
        this.relativeLayoutInputCalenderUntilDate = relativeLayoutInputCalenderUntilDate;
        this.relativeLayoutInputCode = relativeLayoutInputCode;
        this.relativeLayoutSendDiscount = relativeLayoutSendDiscount;
        this.relativeLayoutSpinnerCouponType = relativeLayoutSpinnerCouponType;
        this.relativeLayoutSpinnerSendPercentDiscount = relativeLayoutSpinnerSendPercentDiscount;
        this.spinnerCouponType = spinnerCouponType;
        this.spinnerShippingPercentDiscount = spinnerShippingPercentDiscount;
        this.switchMaterialDisposableForEverybody = switchMaterialDisposableForEverybody;
        this.switchMaterialTermsOfUse = switchMaterialTermsOfUse;
        this.textCalenderValidityDate = textCalenderValidityDate;
        this.textCodeCoupon = textCodeCoupon;
        this.textCopyCouponCode = textCopyCouponCode;
        this.textLimitUsage = textLimitUsage;
        this.textMakeCouponCode = textMakeCouponCode;
        this.textRules = textRules;
        this.textTermsOfUseHint = textTermsOfUseHint;
        this.textTitleCoupon = textTitleCoupon;
        this.textTitleProductDiscount = textTitleProductDiscount;
        this.textTitleSendDiscount = textTitleSendDiscount;
        this.textToolbarTitle = textToolbarTitle;
        this.textViewCouponRules = textViewCouponRules;
        this.textViewFromDate = textViewFromDate;
        this.textViewToDate = textViewToDate;
        this.toolbar = toolbar;
    }

    /**
     * Satisfies ViewBinding by returning the exact root handed to bind, the view that all bound
     * fields were found within; the same instance comes back on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attachment. With a null parent,
     * LayoutInflater does not apply the layout_ attributes of the layout's root element, so the
     * caller gets a root without parent-specific layout params until it is added somewhere.
     */
    @NonNull
    public static ActivityCouponMakerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegating keeps both entry points on one path through inflation and bind.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when a parent is given, LayoutInflater
     * uses it to build the root's layout params even if the root is not attached.
     */
    @NonNull
    public static ActivityCouponMakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the new root rather than the parent, which
        // it would return if asked to attach; bind needs the layout's own root, so attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_coupon_maker, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true; a null parent
            // here throws NullPointerException before any lookup runs.
            parent.addView(root);
        }
        // Binding runs after the add, so if a required view is missing, the exception from bind
        // leaves the root already attached to parent.
        return bind(root);
    }

    /**
     * Public entry for a root already inflated elsewhere. It makes one findChildViewById call per
     * field, in field order, and stops at the first that returns null, so a layout missing several
     * ids reports only the earliest in that order. No binding object is created until every lookup
     * succeeds, so a failed call leaves nothing half-built.
     */
    @NonNull
    public static ActivityCouponMakerBinding bind(@NonNull View rootView) {
        // Any missing view jumps out of the block to the error below, with its id kept.
        int id;
        // The block's last statement is a return, so control leaves the block normally only
        // through that return; the code after the block runs solely when a break fired.
        missingId: {
            // id is written before each lookup and left unchanged on failure. Example: if
            // buttonCreateCoupon is found but checkBoxCouponLimitUsage is not, the break happens
            // with id still set to R.id.checkBoxCouponLimitUsage, and that value names the view in
            // the error.
            id = R.id.buttonCreateCoupon;
            // findChildViewById is generic and returns whatever type the local asks for; Java
            // inserts the cast at this assignment, so a view of the wrong class under this id
            // throws ClassCastException here, while an absent id yields null and takes the break.
            Button buttonCreateCoupon = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateCoupon == null) {
                break missingId;
            }

            id = R.id.checkBoxCouponLimitUsage;
            // Lookups run one after another over the same root, so a layout missing a late id
            // still pays for every earlier search before failing.
            MaterialCheckBox checkBoxCouponLimitUsage = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxCouponLimitUsage == null) {
                break missingId;
            }

            id = R.id.circularProgressView;
            CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressView == null) {
                break missingId;
            }

            id = R.id.coordinatorLayoutMinimumBuyingValue;
            CoordinatorLayout coordinatorLayoutMinimumBuyingValue = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayoutMinimumBuyingValue == null) {
                break missingId;
            }

            id = R.id.coordinatorLayoutValueDiscount;
            CoordinatorLayout coordinatorLayoutValueDiscount = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayoutValueDiscount == null) {
                break missingId;
            }

            id = R.id.editTextCouponCode;
            EditText editTextCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (editTextCouponCode == null) {
                break missingId;
            }

            id = R.id.editTextCouponMaximumUsage;
            EditText editTextCouponMaximumUsage = ViewBindings.findChildViewById(rootView, id);
            if (editTextCouponMaximumUsage == null) {
                break missingId;
            }

            id = R.id.editTextCouponName;
            EditText editTextCouponName = ViewBindings.findChildViewById(rootView, id);
            if (editTextCouponName == null) {
                break missingId;
            }

            id = R.id.editTextMinimumBuyingValue;
            EditText editTextMinimumBuyingValue = ViewBindings.findChildViewById(rootView, id);
            if (editTextMinimumBuyingValue == null) {
                break missingId;
            }

            id = R.id.editTextMinimumProductCount;
            EditText editTextMinimumProductCount = ViewBindings.findChildViewById(rootView, id);
            if (editTextMinimumProductCount == null) {
                break missingId;
            }

            id = R.id.etMaximumDiscount;
            EditText etMaximumDiscount = ViewBindings.findChildViewById(rootView, id);
            if (etMaximumDiscount == null) {
                break missingId;
            }

            id = R.id.etValueDiscount;
            EditText etValueDiscount = ViewBindings.findChildViewById(rootView, id);
            if (etValueDiscount == null) {
                break missingId;
            }

            id = R.id.etValueDiscountPercent;
            EditText etValueDiscountPercent = ViewBindings.findChildViewById(rootView, id);
            if (etValueDiscountPercent == null) {
                break missingId;
            }

            id = R.id.imageBackButton;
            ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
            if (imageBackButton == null) {
                break missingId;
            }

            id = R.id.imageButtonHelperCouponName;
            ImageButton imageButtonHelperCouponName = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonHelperCouponName == null) {
                break missingId;
            }

            id = R.id.imageButtonHelperLimitUsage;
            ImageButton imageButtonHelperLimitUsage = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonHelperLimitUsage == null) {
                break missingId;
            }

            id = R.id.imageButtonHelperProductDiscount;
            ImageButton imageButtonHelperProductDiscount = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonHelperProductDiscount == null) {
                break missingId;
            }

            id = R.id.imageButtonHelperTermOfUsage;
            ImageButton imageButtonHelperTermOfUsage = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonHelperTermOfUsage == null) {
                break missingId;
            }

            id = R.id.imageDecreaseCountCouponMaximumUsage;
            ImageView imageDecreaseCountCouponMaximumUsage = ViewBindings.findChildViewById(rootView, id);
            if (imageDecreaseCountCouponMaximumUsage == null) {
                break missingId;
            }

            id = R.id.imageDecreaseMinimumOrderProductCount;
            ImageView imageDecreaseMinimumOrderProductCount = ViewBindings.findChildViewById(rootView, id);
            if (imageDecreaseMinimumOrderProductCount == null) {
                break missingId;
            }

            id = R.id.imageIncreaseCountCouponMaximumUsage;
            ImageView imageIncreaseCountCouponMaximumUsage = ViewBindings.findChildViewById(rootView, id);
            if (imageIncreaseCountCouponMaximumUsage == null) {
                break missingId;
            }

            id = R.id.imageIncreaseMinimumOrderProductCount;
            ImageView imageIncreaseMinimumOrderProductCount = ViewBindings.findChildViewById(rootView, id);
            if (imageIncreaseMinimumOrderProductCount == null) {
                break missingId;
            }

            id = R.id.imageSpinnerCouponType;
            ImageView imageSpinnerCouponType = ViewBindings.findChildViewById(rootView, id);
            if (imageSpinnerCouponType == null) {
                break missingId;
            }

            id = R.id.imageSpinnerSendPercentDiscount;
            ImageView imageSpinnerSendPercentDiscount = ViewBindings.findChildViewById(rootView, id);
            if (imageSpinnerSendPercentDiscount == null) {
                break missingId;
            }

            id = R.id.linearLayoutCouponLimitUsage;
            LinearLayout linearLayoutCouponLimitUsage = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCouponLimitUsage == null) {
                break missingId;
            }

            id = R.id.linearLayoutDiscountPercent;
            LinearLayout linearLayoutDiscountPercent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDiscountPercent == null) {
                break missingId;
            }

            id = R.id.linearLayoutMinimumOrderProductCount;
            LinearLayout linearLayoutMinimumOrderProductCount = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMinimumOrderProductCount == null) {
                break missingId;
            }

            id = R.id.materialCheckBoxAcceptCouponRules;
            MaterialCheckBox materialCheckBoxAcceptCouponRules = ViewBindings.findChildViewById(rootView, id);
            if (materialCheckBoxAcceptCouponRules == null) {
                break missingId;
            }

            id = R.id.radioButtonMinimumOrderCost;
            // Both RadioButton locals are found by id from rootView, not looked up through the
            // group, so their binding does not depend on which parent they sit in.
            RadioButton radioButtonMinimumOrderCost = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonMinimumOrderCost == null) {
                break missingId;
            }

            id = R.id.radioButtonMinimumOrderProductCount;
            RadioButton radioButtonMinimumOrderProductCount = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonMinimumOrderProductCount == null) {
                break missingId;
            }

            id = R.id.radioGroupTermsOfUse;
            RadioGroup radioGroupTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupTermsOfUse == null) {
                break missingId;
            }

            id = R.id.relativeLayoutInputCalenderFromDate;
            // The local is a LinearLayout to match the field and the constructor parameter;
            // changing this view's class means changing field, parameter and this local together.
            LinearLayout relativeLayoutInputCalenderFromDate = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutInputCalenderFromDate == null) {
                break missingId;
            }

            id = R.id.relativeLayoutInputCalenderUntilDate;
            LinearLayout relativeLayoutInputCalenderUntilDate = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutInputCalenderUntilDate == null) {
                break missingId;
            }

            id = R.id.relativeLayoutInputCode;
            RelativeLayout relativeLayoutInputCode = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutInputCode == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSendDiscount;
            RelativeLayout relativeLayoutSendDiscount = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutSendDiscount == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSpinnerCouponType;
            RelativeLayout relativeLayoutSpinnerCouponType = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutSpinnerCouponType == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSpinnerSendPercentDiscount;
            RelativeLayout relativeLayoutSpinnerSendPercentDiscount = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutSpinnerSendPercentDiscount == null) {
                break missingId;
            }

            id = R.id.spinnerCouponType;
            // bind sets no adapter, listener or text on this or any other view; it only finds and
            // stores references, leaving all setup to the code that uses the binding.
            Spinner spinnerCouponType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCouponType == null) {
                break missingId;
            }

            id = R.id.spinnerShippingPercentDiscount;
            Spinner spinnerShippingPercentDiscount = ViewBindings.findChildViewById(rootView, id);
            if (spinnerShippingPercentDiscount == null) {
                break missingId;
            }

            id = R.id.switchMaterialDisposableForEverybody;
            SwitchMaterial switchMaterialDisposableForEverybody = ViewBindings.findChildViewById(rootView, id);
            if (switchMaterialDisposableForEverybody == null) {
                break missingId;
            }

            id = R.id.switchMaterialTermsOfUse;
            SwitchMaterial switchMaterialTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (switchMaterialTermsOfUse == null) {
                break missingId;
            }

            id = R.id.textCalenderValidityDate;
            TextView textCalenderValidityDate = ViewBindings.findChildViewById(rootView, id);
            if (textCalenderValidityDate == null) {
                break missingId;
            }

            id = R.id.textCodeCoupon;
            TextView textCodeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (textCodeCoupon == null) {
                break missingId;
            }

            id = R.id.textCopyCouponCode;
            TextView textCopyCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (textCopyCouponCode == null) {
                break missingId;
            }

            id = R.id.textLimitUsage;
            TextView textLimitUsage = ViewBindings.findChildViewById(rootView, id);
            if (textLimitUsage == null) {
                break missingId;
            }

            id = R.id.textMakeCouponCode;
            TextView textMakeCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (textMakeCouponCode == null) {
                break missingId;
            }

            id = R.id.textRules;
            TextView textRules = ViewBindings.findChildViewById(rootView, id);
            if (textRules == null) {
                break missingId;
            }

            id = R.id.textTermsOfUseHint;
            TextView textTermsOfUseHint = ViewBindings.findChildViewById(rootView, id);
            if (textTermsOfUseHint == null) {
                break missingId;
            }

            id = R.id.textTitleCoupon;
            TextView textTitleCoupon = ViewBindings.findChildViewById(rootView, id);
            if (textTitleCoupon == null) {
                break missingId;
            }

            id = R.id.textTitleProductDiscount;
            TextView textTitleProductDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textTitleProductDiscount == null) {
                break missingId;
            }

            id = R.id.textTitleSendDiscount;
            TextView textTitleSendDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textTitleSendDiscount == null) {
                break missingId;
            }

            id = R.id.textToolbarTitle;
            TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarTitle == null) {
                break missingId;
            }

            id = R.id.textViewCouponRules;
            TextView textViewCouponRules = ViewBindings.findChildViewById(rootView, id);
            if (textViewCouponRules == null) {
                break missingId;
            }

            id = R.id.textViewFromDate;
            TextView textViewFromDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewFromDate == null) {
                break missingId;
            }

            id = R.id.textViewToDate;
            TextView textViewToDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewToDate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Last lookup; once it succeeds every local is non-null and control falls through to
            // the return.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups, so a wrong root type with every
            // id present surfaces as ClassCastException rather than the missing-view error.
            // Arguments must keep the constructor's parameter order.
            return new ActivityCouponMakerBinding((RelativeLayout) rootView, buttonCreateCoupon,
                    checkBoxCouponLimitUsage, circularProgressView, coordinatorLayoutMinimumBuyingValue,
                    coordinatorLayoutValueDiscount, editTextCouponCode, editTextCouponMaximumUsage,
                    editTextCouponName, editTextMinimumBuyingValue, editTextMinimumProductCount,
                    etMaximumDiscount, etValueDiscount, etValueDiscountPercent, imageBackButton,
                    imageButtonHelperCouponName, imageButtonHelperLimitUsage,
                    imageButtonHelperProductDiscount, imageButtonHelperTermOfUsage,
                    imageDecreaseCountCouponMaximumUsage, imageDecreaseMinimumOrderProductCount,
                    imageIncreaseCountCouponMaximumUsage, imageIncreaseMinimumOrderProductCount,
                    imageSpinnerCouponType, imageSpinnerSendPercentDiscount,
                    linearLayoutCouponLimitUsage, linearLayoutDiscountPercent,
                    linearLayoutMinimumOrderProductCount, materialCheckBoxAcceptCouponRules,
                    radioButtonMinimumOrderCost, radioButtonMinimumOrderProductCount,
                    radioGroupTermsOfUse, relativeLayoutInputCalenderFromDate,
                    relativeLayoutInputCalenderUntilDate, relativeLayoutInputCode,
                    relativeLayoutSendDiscount, relativeLayoutSpinnerCouponType,
                    relativeLayoutSpinnerSendPercentDiscount, spinnerCouponType,
                    spinnerShippingPercentDiscount, switchMaterialDisposableForEverybody,
                    switchMaterialTermsOfUse, textCalenderValidityDate, textCodeCoupon,
                    textCopyCouponCode, textLimitUsage, textMakeCouponCode, textRules,
                    textTermsOfUseHint, textTitleCoupon, textTitleProductDiscount,
                    textTitleSendDiscount, textToolbarTitle, textViewCouponRules, textViewFromDate,
                    textViewToDate, toolbar);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so a
        // missing checkBoxCouponLimitUsage is reported with entry checkBoxCouponLimitUsage under
        // type id instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, which keeps bind's @NonNull result valid; callers
        // that want to tolerate a missing view must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
