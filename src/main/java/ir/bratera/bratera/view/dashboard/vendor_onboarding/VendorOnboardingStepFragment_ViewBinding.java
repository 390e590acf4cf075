/*
 * Finds the step page's completed mark, icon, title, description and action button in the inflated
 * view and assigns them to the fragment's bound fields. Each lookup throws an
 * IllegalStateException naming the field when the id is missing or the view has another type.
 */
package ir.bratera.bratera.view.dashboard.vendor_onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class VendorOnboardingStepFragment_ViewBinding implements Unbinder {
    public VendorOnboardingStepFragment_ViewBinding(VendorOnboardingStepFragment target, View source) {
        target.ivCompletedIcon = Utils.findRequiredViewAsType(source, R.id.ivCompletedIcon, "field 'ivCompletedIcon'", ImageView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
