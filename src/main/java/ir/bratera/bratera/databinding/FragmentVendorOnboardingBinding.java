/*
 * Binds the fragment_vendor_onboarding layout, whose root must be a CardView, to its intro text,
 * progress bar and steps pager. Both inflate overloads end in bind, which can also wrap an already
 * inflated view. bind finds the three children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding never has a null field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.WrapHeightViewPager;

/**
 * Instances come only from bind; the fields are final, so a binding always refers to the views it
 * was built from.
 */
public final class FragmentVendorOnboardingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This field is typed as TextView, so any TextView subclass with this id passes the lookup.
     */
    @NonNull
    public final TextView vendorOnboardingIntroductionTextview;

    @NonNull
    public final ProgressBar vendorOnboardingProgressbar;

    /**
     * The pager is typed to the project's WrapHeightViewPager, so the view carrying this id must
     * be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final WrapHeightViewPager vendorOnboardingStepsViewpager;

    private FragmentVendorOnboardingBinding(@NonNull CardView rootView,
            @NonNull TextView vendorOnboardingIntroductionTextview,
            @NonNull ProgressBar vendorOnboardingProgressbar,
            @NonNull WrapHeightViewPager vendorOnboardingStepsViewpager) {
        this.rootView = rootView;
        this.vendorOnboardingIntroductionTextview = vendorOnboardingIntroductionTextview;
        this.vendorOnboardingProgressbar = vendorOnboardingProgressbar;
        this.vendorOnboardingStepsViewpager = vendorOnboardingStepsViewpager;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVendorOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout parameters for the root, while attaching is left
        // to the addView below. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_vendor_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVendorOnboardingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Example: if the text view is found but the progress bar is not, id holds
        // R.id.vendor_onboarding_progressbar at the break, and the pager is never searched.
        missingId: {
            id = R.id.vendor_onboarding_introduction_textview;
            TextView vendorOnboardingIntroductionTextview = ViewBindings.findChildViewById(rootView, id);
            if (vendorOnboardingIntroductionTextview == null) {
                break missingId;
            }

            id = R.id.vendor_onboarding_progressbar;
            ProgressBar vendorOnboardingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (vendorOnboardingProgressbar == null) {
                break missingId;
            }

            id = R.id.vendor_onboarding_steps_viewpager;
            WrapHeightViewPager vendorOnboardingStepsViewpager = ViewBindings.findChildViewById(rootView, id);
            if (vendorOnboardingStepsViewpager == null) {
                break missingId;
            }

            // The root is cast to CardView here, after all three children are found. A root of
            // another class throws ClassCastException at this point.
            return new FragmentVendorOnboardingBinding((CardView) rootView,
                    vendorOnboardingIntroductionTextview, vendorOnboardingProgressbar,
                    vendorOnboardingStepsViewpager);
        }
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // know; otherwise its name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
