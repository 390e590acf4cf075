/*
 * View binding for custom_tab that finds a title text view and a badge text view under a
 * ConstraintLayout root. Inflation always goes through bind, which checks the badge first and then
 * the title and throws naming the first one missing.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class CustomTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView orderListBadgeIcon;

    @NonNull
    public final AppCompatTextView tabTitle;

    private CustomTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView orderListBadgeIcon, @NonNull AppCompatTextView tabTitle) {
        this.rootView = rootView;
        this.orderListBadgeIcon = orderListBadgeIcon;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand only when attachToParent is true; parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        int id;
        // If the badge is missing the break happens with id still set to order_list_badge_icon, so
        // the title is never looked up and the message names the badge.
        missingId: {
            id = R.id.order_list_badge_icon;
            AppCompatTextView orderListBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderListBadgeIcon == null) {
                break missingId;
            }

            id = R.id.tab_title;
            AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // Both children were found; the cast assumes the layout's root is a ConstraintLayout.
            return new CustomTabBinding((ConstraintLayout) rootView, orderListBadgeIcon, tabTitle);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
