/*
 * Binds the reward dialog's title, coupon code and description text views, and wires its copy and
 * confirm buttons to the dialog's handlers. Each lookup throws when its id is missing from the
 * layout, with the quoted field or method name in the message.
 */
package ir.bratera.bratera.view.dashboard.vendor_onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class VendorOnboardingRewardDialogFragment_ViewBinding implements Unbinder {
    public VendorOnboardingRewardDialogFragment_ViewBinding(VendorOnboardingRewardDialogFragment target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tvCouponCode, "field 'tvCouponCode'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnCopyCouponCode, "method 'onCopyVendorOnboardingRewardCouponCodeButtonClick'");
        // After one click, this debouncing listener drops further debounced clicks until the main
        // thread runs its posted re-enable, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyVendorOnboardingRewardCouponCodeButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirmButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
