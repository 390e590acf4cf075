/*
 * Binds the sharing-method item layout, a frame holding one outlined button, to a typed field so a
 * list item can reach the button directly. The inflate overloads create the tree and hand it to
 * bind. Bind finds the button by id and throws, naming the id, if it is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButtonCenterIcon;

/**
 * Wraps one inflated tree; a different tree needs a new binding.
 */
public final class ViewHolderSharingMethodBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LargeOutlinedButtonCenterIcon btnSharingMethod;

    private ViewHolderSharingMethodBinding(@NonNull FrameLayout rootView,
            @NonNull LargeOutlinedButtonCenterIcon btnSharingMethod) {
        this.rootView = rootView;
        this.btnSharingMethod = btnSharingMethod;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderSharingMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderSharingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_sharing_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on views that already exist as well as freshly inflated ones, as long as the root is a
     * FrameLayout that contains btnSharingMethod.
     */
    @NonNull
    public static ViewHolderSharingMethodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnSharingMethod;
            LargeOutlinedButtonCenterIcon btnSharingMethod = ViewBindings.findChildViewById(rootView, id);
            if (btnSharingMethod == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root is not a FrameLayout.
            return new ViewHolderSharingMethodBinding((FrameLayout) rootView, btnSharingMethod);
        }
        // Builds the message from the resource name of the missing id, which ends in
        // id/btnSharingMethod.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
