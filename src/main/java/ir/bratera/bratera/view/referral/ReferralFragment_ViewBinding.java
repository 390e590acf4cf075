/*
 * Wires the referral screen's views into the fragment's fields. It attaches the SMS, share-link,
 * referred-users and back buttons to the fragment's matching click methods. Each lookup throws if
 * its id is missing or the view has the wrong type. Clicks go through DebouncingOnClickListener,
 * which drops rapid repeat clicks, so a fast double tap runs the handler once.
 */
package ir.bratera.bratera.view.referral;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ReferralFragment_ViewBinding implements Unbinder {
    public ReferralFragment_ViewBinding(final ReferralFragment referralFragment, View view) {
        referralFragment.pbReferralDataLoadingProgressbar = Utils.findRequiredViewAsType(view, R.id.pbReferralDataLoadingProgressbar, "field 'pbReferralDataLoadingProgressbar'", ProgressBar.class);
        referralFragment.rlReferralFragment = Utils.findRequiredViewAsType(view, R.id.rlReferralFragment, "field 'rlReferralFragment'", RelativeLayout.class);
        referralFragment.tvReferralTitle = Utils.findRequiredViewAsType(view, R.id.tvReferralTitle, "field 'tvReferralTitle'", TextView.class);
        referralFragment.tvReferralDescription = Utils.findRequiredViewAsType(view, R.id.tvReferralDescription, "field 'tvReferralDescription'", TextView.class);
        // The view is found once and used twice: cast into the field and given the click listener.
        // The message names both in case the lookup fails.
        View view2 = Utils.findRequiredView(view, R.id.btnShareReferralLinkViaSms, "field 'btnShareReferralLinkViaSms' and method 'onShareReferralLinkViaSmsButtonClick'");
        referralFragment.btnShareReferralLinkViaSms = Utils.castView(view2, R.id.btnShareReferralLinkViaSms, "field 'btnShareReferralLinkViaSms'", Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                referralFragment.onShareReferralLinkViaSmsButtonClick();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.btnShareReferralLink, "field 'btnShareReferralLink' and method 'onShareSalamresanLinkButtonClick'");
        referralFragment.btnShareReferralLink = Utils.castView(view3, R.id.btnShareReferralLink, "field 'btnShareReferralLink'", Button.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                referralFragment.onShareSalamresanLinkButtonClick();
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.btnShowReferredUsers, "field 'btnShowReferredUsers' and method 'onShowReferredUsersButtonClick'");
        referralFragment.btnShowReferredUsers = Utils.castView(view4, R.id.btnShowReferredUsers, "field 'btnShowReferredUsers'", Button.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                referralFragment.onShowReferredUsersButtonClick();
            }
        });
        referralFragment.referralScrollView = Utils.findRequiredViewAsType(view, R.id.referralScrollView, "field 'referralScrollView'", ScrollView.class);
        // The back button is not stored in a field; it only receives the listener that pops the
        // fragment.
        Utils.findRequiredView(view, R.id.btnBack, "method 'onBackButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                referralFragment.onBackButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
