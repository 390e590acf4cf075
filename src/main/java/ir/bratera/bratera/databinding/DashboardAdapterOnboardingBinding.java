/*
 * View binding for dashboard_adapter_onboarding that exposes the ConstraintLayout root twice, as
 * getRoot() and as a public field, plus a FrameLayout child found by id. The inflate overloads
 * create the view and call bind, which only has one lookup that can fail.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class DashboardAdapterOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind fills both from the one root view.
     */
    @NonNull
    public final ConstraintLayout ConstraintLayoutVendorOnboarding;

    @NonNull
    public final FrameLayout frameLayoutVendorOnboardingContainer;

    private DashboardAdapterOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ConstraintLayoutVendorOnboarding,
            @NonNull FrameLayout frameLayoutVendorOnboardingContainer) {
        this.rootView = rootView;
        this.ConstraintLayoutVendorOnboarding = ConstraintLayoutVendorOnboarding;
        this.frameLayoutVendorOnboardingContainer = frameLayoutVendorOnboardingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardAdapterOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardAdapterOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent's layout params apply; it is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dashboard_adapter_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardAdapterOnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed for this field because it is the root itself, so it can never be
            // the cause of the missing-id exception; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            ConstraintLayout ConstraintLayoutVendorOnboarding = (ConstraintLayout) rootView;

            id = R.id.frameLayoutVendorOnboardingContainer;
            // The only lookup that can fail, so a break always reports
            // frameLayoutVendorOnboardingContainer.
            FrameLayout frameLayoutVendorOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutVendorOnboardingContainer == null) {
                break missingId;
            }

            // The root is passed twice, once as the binding's root and once as the public field,
            // so both refer to one view.
            return new DashboardAdapterOnboardingBinding((ConstraintLayout) rootView,
                    ConstraintLayoutVendorOnboarding, frameLayoutVendorOnboardingContainer);
        }
        // Builds the error text from the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
