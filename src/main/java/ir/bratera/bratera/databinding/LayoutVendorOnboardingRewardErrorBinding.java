/*
 * Binds a layout that consists of a single TextView root, so the binding holds no child fields and
 * getRoot returns that TextView directly.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

import java.util.Objects;

public final class LayoutVendorOnboardingRewardErrorBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutVendorOnboardingRewardErrorBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVendorOnboardingRewardErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVendorOnboardingRewardErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the TextView itself. A null parent combined
        // with attachToParent true throws NullPointerException below.
        View root = inflater.inflate(R.layout.layout_vendor_onboarding_reward_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVendorOnboardingRewardErrorBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than later.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the layout root is not a TextView.
        return new LayoutVendorOnboardingRewardErrorBinding((TextView)rootView);
    }
}
