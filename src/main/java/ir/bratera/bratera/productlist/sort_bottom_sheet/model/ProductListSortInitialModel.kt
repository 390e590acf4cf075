/*
 * A parcelable bundle of sort options and current selections: a general list with a required
 * selection, and a vendor-page list whose selection may be null.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductListSortInitialModel(
    val sortList: List<ProductListSort>,
    val selectedSort: ProductListSort,
    val vendorPageSortList: List<VendorPageProductListSort>,
    val selectedVendorPageSort: VendorPageProductListSort? = null,
) : Parcelable {
    companion object {
        /**
         * The placeholder state selects VendorScreenArrangement and a non-null vendor-page sort
         * built from 0L, so null checks on selectedVendorPageSort will not detect it.
         */
        fun empty(): ProductListSortInitialModel =
            ProductListSortInitialModel(
                sortList = emptyList(),
                selectedSort = ProductListSort.VendorScreenArrangement,
                vendorPageSortList = emptyList(),
                selectedVendorPageSort = VendorPageProductListSort(0L, "")
            )
    }
}
