/*
 * Puts CreateCouponActivity's form views into its fields. It attaches click listeners to the back,
 * create, help, rules, expiry-date and random-code buttons, each calling the matching handler on
 * the activity. Every lookup is required, so the layout must contain each id with a matching view
 * type, or binding fails in the constructor.
 */
package ir.bratera.bratera.view.coupons;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ir.bratera.bratera.R;

public class CreateCouponActivity_ViewBinding implements Unbinder {
    /**
     * All lookups happen once, here. The target and the clickable views are kept only by the
     * listener closures, not in fields.
     */
    public CreateCouponActivity_ViewBinding(final CreateCouponActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'back'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        // The debounced listener ignores a rapid second tap, so finish() is not requested twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // onCreateCouponButtonClick reads the fields bound below directly, so each one must be
        // present in the layout.
        target.etCouponTitle = Utils.findRequiredViewAsType(source, R.id.etCouponTitle, "field 'etCouponTitle'", EditText.class);
        target.etProductDiscountPercent = Utils.findRequiredViewAsType(source, R.id.etProductDiscountPercent, "field 'etProductDiscountPercent'", EditText.class);
        target.etMinimumShoppingAmountForProductDiscount = Utils.findRequiredViewAsType(source, R.id.etMinimumShoppingAmountForProductDiscount, "field 'etMinimumShoppingAmountForProductDiscount'", EditText.class);
        target.spShippingDiscountPercent = Utils.findRequiredViewAsType(source, R.id.spShippingDiscountPercent, "field 'spShippingDiscountPercent'", Spinner.class);
        target.tvCouponExpiryDate = Utils.findRequiredViewAsType(source, R.id.tvCouponExpiryDate, "field 'tvCouponExpiryDate'", TextView.class);
        target.scDisposableCoupon = Utils.findRequiredViewAsType(source, R.id.scDisposableCoupon, "field 'scDisposableCoupon'", SwitchCompat.class);
        target.scFollowerCanSeeCoupon = Utils.findRequiredViewAsType(source, R.id.scFollowerCanSeeCoupon, "field 'scFollowerCanSeeCoupon'", SwitchCompat.class);
        target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.etCouponCode, "field 'etCouponCode'", EditText.class);
        target.cbAcceptCouponRules = Utils.findRequiredViewAsType(source, R.id.cbAcceptCouponRules, "field 'cbAcceptCouponRules'", CheckBox.class);
        // The create button is kept as a field because toggleProgressbarVisibility hides it and
        // shows it again around each request.
        view = Utils.findRequiredView(source, R.id.btnCreateCoupon, "field 'btnCreateCoupon' and method 'onCreateCouponButtonClick'");
        target.btnCreateCoupon = Utils.castView(view, R.id.btnCreateCoupon, "field 'btnCreateCoupon'", Button.class);
        // Debouncing keeps a quick double tap from starting two create requests before the button
        // is hidden.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateCouponButtonClick();
            }
        });
        // Shown in place of the create button while a request runs.
        target.cpvCreateCouponProgressbar = Utils.findRequiredViewAsType(source, R.id.cpvCreateCouponProgressbar, "field 'cpvCreateCouponProgressbar'", CircularProgressView.class);
        // The help and rules buttons have no field; only their clicks are bound, each opening a
        // dialog with a fixed message.
        view = Utils.findRequiredView(source, R.id.ibShowCouponHelp, "method 'onShowCouponCreationHelpButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowCouponCreationHelpButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibShowCouponRules, "method 'onShowCouponCreationRulesButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowCouponCreationRulesButtonClick();
            }
        });
        // Starts the date picker, and then the time picker, that together fill couponExpiryDate.
        view = Utils.findRequiredView(source, R.id.btnSetCouponExpiryDate, "method 'onSetCouponExpiryDateButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSetCouponExpiryDateButtonClick();
            }
        });
        // Replaces whatever code is in the field with a new random one.
        view = Utils.findRequiredView(source, R.id.ibGenerateRandomCouponCode, "method 'onGenerateRandomCouponCodeButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenerateRandomCouponCodeButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
