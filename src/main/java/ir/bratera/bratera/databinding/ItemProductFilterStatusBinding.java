/*
 * Binds the filter-status item layout, whose RelativeLayout root holds a single MaterialCheckBox
 * exposed as mcbItem. inflate builds the view from R.layout.item_product_filter_status and always
 * goes through bind. bind checks for the check box and throws a NullPointerException naming its
 * resource when it is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ir.bratera.bratera.R;

public final class ItemProductFilterStatusBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCheckBox mcbItem;

    private ItemProductFilterStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCheckBox mcbItem) {
        this.rootView = rootView;
        this.mcbItem = mcbItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductFilterStatusBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, reaching the code after this block always means mcbItem was not
        // found under the root.
        missingId: {
            id = R.id.mcbItem;
            MaterialCheckBox mcbItem = ViewBindings.findChildViewById(rootView, id);
            if (mcbItem == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after the lookup, so a root of another type fails with
            // ClassCastException only once the check box was found.
            return new ItemProductFilterStatusBinding((RelativeLayout) rootView, mcbItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding to parent afterwards keeps root as the inflated view
        // itself rather than the parent. Calling with attachToParent true and a null parent cannot
        // work.
        View root = inflater.inflate(R.layout.item_product_filter_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
