/*
 * Binds the fragment_vendor_menu_sub_items layout, whose root must be a LinearLayout, to two typed
 * fields: a recycler and a toolbar. The inflate overloads build the view and hand it to bind. bind
 * looks up both children in order and throws a NullPointerException naming the first missing id.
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

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.view.VerticalDividerWithPaddingRecyclerView;

/**
 * The pattern matches the other bindings here: a final class, a private constructor, and public
 * final fields filled only by bind.
 */
public final class FragmentVendorMenuSubItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VerticalDividerWithPaddingRecyclerView recyclerMenuSubItems;

    @NonNull
    public final DesignSystemToolbarView toolbarVendorMenuSubItems;

    private FragmentVendorMenuSubItemsBinding(@NonNull LinearLayout rootView,
            @NonNull VerticalDividerWithPaddingRecyclerView recyclerMenuSubItems,
            @NonNull DesignSystemToolbarView toolbarVendorMenuSubItems) {
        this.rootView = rootView;
        this.recyclerMenuSubItems = recyclerMenuSubItems;
        this.toolbarVendorMenuSubItems = toolbarVendorMenuSubItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVendorMenuSubItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorMenuSubItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout
        // parameters. The addView below, which needs a non-null parent, attaches it only on
        // request.
        View root = inflater.inflate(R.layout.fragment_vendor_menu_sub_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVendorMenuSubItemsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Example: if the recycler is found but toolbarVendorMenuSubItems is not, id is left at
        // that toolbar's id when control leaves the block.
        missingId: {
            id = R.id.recyclerMenuSubItems;
            VerticalDividerWithPaddingRecyclerView recyclerMenuSubItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMenuSubItems == null) {
                break missingId;
            }

            id = R.id.toolbarVendorMenuSubItems;
            DesignSystemToolbarView toolbarVendorMenuSubItems = ViewBindings.findChildViewById(rootView, id);
            if (toolbarVendorMenuSubItems == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout, and it runs
            // only after both children have been found.
            return new FragmentVendorMenuSubItemsBinding((LinearLayout) rootView,
                    recyclerMenuSubItems, toolbarVendorMenuSubItems);
        }
        // The id is turned into its resource name so the exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
