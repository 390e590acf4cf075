/*
 * Abstract data-binding type for the credit_vertical_button layout that holds its four views and
 * builds instances by inflating the layout or by binding a view that already exists. Every factory
 * that takes no component argument fills in DataBindingUtil's default component and forwards to
 * the deprecated overload that takes one, which hands the layout id to ViewDataBinding. The
 * concrete subclass resolves the views and passes them up through the protected constructor, so
 * the public fields are set once and never change.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.bratera.R;

public abstract class CreditVerticalButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picImageview;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final LinearLayoutCompat verticalButtonClickable;

    @NonNull
    public final LinearLayoutCompat verticalButtonContainer;

    /**
     * The four views must already be resolved from the inflated hierarchy when this runs, because
     * the fields are final and marked non-null; _localFieldCount goes straight to ViewDataBinding
     * as the number of observed fields.
     */
    protected CreditVerticalButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView picImageview, TextView titleTextView, LinearLayoutCompat verticalButtonClickable,
            LinearLayoutCompat verticalButtonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picImageview = picImageview;
        this.titleTextView = titleTextView;
        this.verticalButtonClickable = verticalButtonClickable;
        this.verticalButtonContainer = verticalButtonContainer;
    }

    @NonNull
    public static CreditVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in; attachToRoot
        // decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.credit_vertical_button and returns the binding
        // attached to the new view hierarchy, cast to this type.
        return ViewDataBinding.<CreditVerticalButtonBinding>inflateInternal(inflater, R.layout.credit_vertical_button, root, attachToRoot, component);
    }

    @NonNull
    public static CreditVerticalButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attach set to false, the result is detached, so the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<CreditVerticalButtonBinding>inflateInternal(inflater, R.layout.credit_vertical_button, null, false, component);
    }

    public static CreditVerticalButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditVerticalButtonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from credit_vertical_button; a view from another
        // layout does not yield a binding of this type.
        return (CreditVerticalButtonBinding)bind(component, view, R.layout.credit_vertical_button);
    }
}
