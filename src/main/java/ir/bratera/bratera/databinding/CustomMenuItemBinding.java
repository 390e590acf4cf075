/*
 * View binding for custom_menu_item that resolves two image views and two text views of the
 * project's own text view types under a ConstraintLayout root. The inflate overloads build the
 * view and then call bind, which looks up each child in a fixed order and throws on the first one
 * it cannot find, so every field of a returned binding is non-null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class CustomMenuItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final CaptionRegularTextView tvDescription;

    @NonNull
    public final BodyMediumTextView tvTitle;

    private CustomMenuItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivMore,
            @NonNull CaptionRegularTextView tvDescription, @NonNull BodyMediumTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivMore = ivMore;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params apply without adding the view; it is
        // added only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.custom_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ivIcon, ivMore, tvDescription, tvTitle, and id is updated before each one;
        // if ivIcon is found but ivMore is not, the break leaves id as R.id.ivMore and the message
        // names that view.
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            // findChildViewById is generic, so the assignment casts the found view to the field's
            // type; a view of another class under this id fails with ClassCastException.
            CaptionRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BodyMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root cast assumes the layout's top
            // view is a ConstraintLayout.
            return new CustomMenuItemBinding((ConstraintLayout) rootView, ivIcon, ivMore,
                    tvDescription, tvTitle);
        }
        // Turns the id left by the failed lookup into a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
