/*
 * Wraps a layout whose root LinearLayout is the only referenced view. bind therefore looks up no
 * children; it just checks the root for null and casts it.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

import java.util.Objects;

public final class LayoutVendorOnboardingCustomerAppAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutVendorOnboardingCustomerAppAlertBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVendorOnboardingCustomerAppAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVendorOnboardingCustomerAppAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root, and parent only supplies layout params. A
        // null parent with attachToParent true throws NullPointerException below.
        View root = inflater.inflate(R.layout.layout_vendor_onboarding_customer_app_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVendorOnboardingCustomerAppAlertBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException carrying the message "rootView" instead of
        // storing a null root.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a LinearLayout throws ClassCastException.
        return new LayoutVendorOnboardingCustomerAppAlertBinding((LinearLayout)rootView);
    }
}
