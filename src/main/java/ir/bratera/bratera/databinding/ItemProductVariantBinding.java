/*
 * Binds a variant row: a LinearLayout root holding a MaterialTextView (txtVariantTitle) and a
 * plain View (viewVariantColor). inflate inflates R.layout.item_product_variant and always passes
 * the result to bind. bind requires both children, casts the root to LinearLayout, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemProductVariantBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView txtVariantTitle;

    /**
     * Typed as a plain View, so only generic View methods, such as background setters, are
     * available on it without a cast.
     */
    @NonNull
    public final View viewVariantColor;

    private ItemProductVariantBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView txtVariantTitle, @NonNull View viewVariantColor) {
        this.rootView = rootView;
        this.txtVariantTitle = txtVariantTitle;
        this.viewVariantColor = viewVariantColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductVariantBinding bind(@NonNull View rootView) {
        int id;
        // The title is checked before the colour view, and id keeps whichever lookup failed first,
        // so a row missing both reports txt_variant_title.
        missingId: {
            id = R.id.txt_variant_title;
            MaterialTextView txtVariantTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtVariantTitle == null) {
                break missingId;
            }

            id = R.id.view_variant_color;
            View viewVariantColor = ViewBindings.findChildViewById(rootView, id);
            if (viewVariantColor == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a wrong root type throws
            // ClassCastException only once the children were found.
            return new ItemProductVariantBinding((LinearLayout) rootView, txtVariantTitle,
                    viewVariantColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductVariantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind sees the row rather than the parent. Attachment
        // is a separate addView that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_variant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
