/*
 * Binds the activity_login layout to typed fields: its root ConstraintLayout and the FrameLayout
 * with id content. inflate builds the view tree, adds it to a parent if asked, then hands it to
 * bind. bind looks up the child and throws when it is absent, so a binding never holds a null
 * view.
 */
package com.bratera.app.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.registration.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false uses the parent only for layout params. When attachToParent is
        // true, parent must be non-null, or addView below throws.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id = R.id.content;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            // This cast requires the layout's root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ActivityLoginBinding((ConstraintLayout) rootView, content);
        }
        // The numeric id is turned into its resource name so the error says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
