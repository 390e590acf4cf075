/*
 * Finds the intro text, progress bar and step pager in the inflated view and assigns them to the
 * fragment's bound fields. Utils.findRequiredViewAsType throws an IllegalStateException naming the
 * field if an id is missing or the view has another type.
 */
package ir.bratera.bratera.view.dashboard.vendor_onboarding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class VendorOnboardingFragment_ViewBinding implements Unbinder {
    public VendorOnboardingFragment_ViewBinding(VendorOnboardingFragment target, View source) {
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvIntroduction, "field 'tvIntroduction'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
        target.vpSteps = Utils.findRequiredViewAsType(source, R.id.vpSteps, "field 'vpSteps'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
