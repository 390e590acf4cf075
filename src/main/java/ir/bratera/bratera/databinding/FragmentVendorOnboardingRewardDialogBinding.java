/*
 * Binds the fragment_vendor_onboarding_reward_dialog layout, whose root must be a
 * ConstraintLayout, to a copy button, a confirm button and three text views. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass it to bind. bind looks up each child
 * by id in a fixed order, stops at the first one missing, and throws a NullPointerException naming
 * it. The views are then handed to the private constructor, so a binding only exists once every
 * field holds a found view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

/**
 * The public final fields let callers set text or listeners on these views directly; instances can
 * be made only through bind.
 */
public final class FragmentVendorOnboardingRewardDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field's declared type is MaterialButton, so the view with this id must be a
     * MaterialButton or a subclass. A plain Button there would fail the cast in bind.
     */
    @NonNull
    public final MaterialButton copyVendorOnboardingRewardCouponCodeImagebutton;

    /**
     * This field is typed as Button, so any Button subclass with this id, MaterialButton included,
     * satisfies bind.
     */
    @NonNull
    public final Button vendorOnboardingRewardConfirmButton;

    /**
     * This field uses the project's BoldTextView type, so the lookup demands that class or a
     * subclass for this id.
     */
    @NonNull
    public final BoldTextView vendorOnboardingRewardCouponCodeTextview;

    /**
     * These two text fields are plain TextView, so any TextView subclass with their ids passes.
     */
    @NonNull
    public final TextView vendorOnboardingRewardDescriptionTextview;

    @NonNull
    public final TextView vendorOnboardingRewardTitleTextview;

    private FragmentVendorOnboardingRewardDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton copyVendorOnboardingRewardCouponCodeImagebutton,
            @NonNull Button vendorOnboardingRewardConfirmButton,
            @NonNull BoldTextView vendorOnboardingRewardCouponCodeTextview,
            @NonNull TextView vendorOnboardingRewardDescriptionTextview,
            @NonNull TextView vendorOnboardingRewardTitleTextview) {
        this.rootView = rootView;
        this.copyVendorOnboardingRewardCouponCodeImagebutton = copyVendorOnboardingRewardCouponCodeImagebutton;
        this.vendorOnboardingRewardConfirmButton = vendorOnboardingRewardConfirmButton;
        this.vendorOnboardingRewardCouponCodeTextview = vendorOnboardingRewardCouponCodeTextview;
        this.vendorOnboardingRewardDescriptionTextview = vendorOnboardingRewardDescriptionTextview;
        this.vendorOnboardingRewardTitleTextview = vendorOnboardingRewardTitleTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVendorOnboardingRewardDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorOnboardingRewardDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout parameters keeps the inflater from attaching. The addView
        // below adds the root only when asked, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vendor_onboarding_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentVendorOnboardingRewardDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Leaving this block early leaves id set to the lookup that failed; completing it returns
        // the binding.
        missingId: {
            // This id is looked up first. If it is missing, the message names it even if other
            // views are missing too, because no later lookup runs.
            id = R.id.copy_vendor_onboarding_reward_coupon_code_imagebutton;
            MaterialButton copyVendorOnboardingRewardCouponCodeImagebutton = ViewBindings.findChildViewById(rootView, id);
            if (copyVendorOnboardingRewardCouponCodeImagebutton == null) {
                break missingId;
            }

            id = R.id.vendor_onboarding_reward_confirm_button;
            Button vendorOnboardingRewardConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (vendorOnboardingRewardConfirmButton == null) {
                break missingId;
            }

            id = R.id.vendor_onboarding_reward_coupon_code_textview;
            BoldTextView vendorOnboardingRewardCouponCodeTextview = ViewBindings.findChildViewById(rootView, id);
            if (vendorOnboardingRewardCouponCodeTextview == null) {
                break missingId;
            }

            id = R.id.vendor_onboarding_reward_description_textview;
            TextView vendorOnboardingRewardDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (vendorOnboardingRewardDescriptionTextview == null) {
                break missingId;
            }

            id = R.id.vendor_onboarding_reward_title_textview;
            TextView vendorOnboardingRewardTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (vendorOnboardingRewardTitleTextview == null) {
                break missingId;
            }

            // Casting the root last means a root that is not a ConstraintLayout fails with
            // ClassCastException only after every child has been found.
            return new FragmentVendorOnboardingRewardDialogBinding((ConstraintLayout) rootView,
                    copyVendorOnboardingRewardCouponCodeImagebutton, vendorOnboardingRewardConfirmButton,
                    vendorOnboardingRewardCouponCodeTextview, vendorOnboardingRewardDescriptionTextview,
                    vendorOnboardingRewardTitleTextview);
        }
        // The numeric id is turned into its package:type/entry name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
