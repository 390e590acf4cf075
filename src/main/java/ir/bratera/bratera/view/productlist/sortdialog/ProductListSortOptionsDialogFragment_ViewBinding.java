/*
 * Assigns the dialog's RecyclerView field by looking up its id in the inflated view;
 * ButterKnife.bind in onCreateView leads here. It throws if the id is missing or the view is not a
 * RecyclerView.
 */
package ir.bratera.bratera.view.productlist.sortdialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ProductListSortOptionsDialogFragment_ViewBinding implements Unbinder {
    public ProductListSortOptionsDialogFragment_ViewBinding(ProductListSortOptionsDialogFragment fragment, View view) {
        fragment.rvProductListSortOptions = Utils.findRequiredViewAsType(view, R.id.rvProductListSortOptions, "field 'rvProductListSortOptions'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
