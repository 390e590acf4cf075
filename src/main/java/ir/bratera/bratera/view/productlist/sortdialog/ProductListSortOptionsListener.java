/*
 * Callback from a sort row to the dialog, which implements it to receive the chosen option.
 */
package ir.bratera.bratera.view.productlist.sortdialog;

import ir.bratera.bratera.viewmodel.productlist.ProductListSortOption;

interface ProductListSortOptionsListener {
    void onSortOptionSelected(ProductListSortOption productListSortOption);
}
