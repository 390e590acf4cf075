package ir.bratera.bratera.productlist.ui.sortdialog

import ir.bratera.bratera.productlist.vm.ProductListSortOption

/**
 * Listener interface to handle item click on the sort options list.
 */
interface ProductListSortOptionsListener {
    /**
     * Called when a product sort option is chosen.
     * @param sortOption The sort option chosen.
     */
    fun onSortOptionSelected(sortOption: ProductListSortOption)
}
