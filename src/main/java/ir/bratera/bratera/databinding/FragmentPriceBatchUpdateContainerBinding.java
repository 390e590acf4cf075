/*
 * Wraps a layout whose root is itself the only bound view, a FrameLayout with no child lookups.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind
 * null-checks and casts that root, then stores the same instance in both fields.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

import java.util.Objects;

/**
 * Binding class for price batch update container fragment.
 */
public final class FragmentPriceBatchUpdateContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same object as rootView, so changes made through this field also show on
     * getRoot().
     */
    @NonNull
    public final FrameLayout fragmentContainerFramelayout;

    private FragmentPriceBatchUpdateContainerBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentContainerFramelayout) {
        this.rootView = rootView;
        this.fragmentContainerFramelayout = fragmentContainerFramelayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPriceBatchUpdateContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPriceBatchUpdateContainerBinding inflate(
            @NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, 
            boolean attachToParent) {
        // The layout is never attached here, even when a parent is given; the parent only supplies
        // layout parameters, and the addView below does any attaching.
        View root = inflater.inflate(
                R.layout.fragment_price_batch_update_container, 
                parent, 
                false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPriceBatchUpdateContainerBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView", before the FrameLayout cast can run.
        Objects.requireNonNull(view, "rootView");

        // The root view itself is the fragment container
        FrameLayout rootView = (FrameLayout) view;

        return new FragmentPriceBatchUpdateContainerBinding(
                rootView, 
                rootView);
    }
}
