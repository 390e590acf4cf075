/*
 * Binds one rejection-reason row: a ConstraintLayout root holding an ImageView (imageBoldPoint)
 * and a TextView (textReasons). Both inflate overloads inflate
 * R.layout.item_product_rejected_reasons without attaching during inflation and pass the root to
 * bind. bind requires both children and casts the root to ConstraintLayout. If a child is missing,
 * the NullPointerException names the first one that was not found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemProductRejectedReasonsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBoldPoint;

    @NonNull
    public final TextView textReasons;

    private ItemProductRejectedReasonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageBoldPoint, @NonNull TextView textReasons) {
        this.rootView = rootView;
        this.imageBoldPoint = imageBoldPoint;
        this.textReasons = textReasons;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductRejectedReasonsBinding bind(@NonNull View rootView) {
        int id;
        // image_bold_point is checked before text_reasons, so if both are absent the error names
        // image_bold_point.
        missingId: {
            id = R.id.image_bold_point;
            ImageView imageBoldPoint = ViewBindings.findChildViewById(rootView, id);
            if (imageBoldPoint == null) {
                break missingId;
            }

            id = R.id.text_reasons;
            TextView textReasons = ViewBindings.findChildViewById(rootView, id);
            if (textReasons == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after both lookups succeed, so a wrong root
            // type surfaces as ClassCastException here.
            return new ItemProductRejectedReasonsBinding((ConstraintLayout) rootView, imageBoldPoint,
                    textReasons);
        }
        // Reached only through break, with id still holding the failed lookup, which
        // getResourceName expands to its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductRejectedReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductRejectedReasonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the row matching layout params while keeping it detached. Attaching
        // afterwards keeps root as the row, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_product_rejected_reasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
