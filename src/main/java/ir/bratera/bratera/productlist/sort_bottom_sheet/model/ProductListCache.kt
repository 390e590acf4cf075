/*
 * Process-wide mutable holder for the vendor page's selected sort, cleared when the process dies.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.model

import ir.bratera.bratera.data.model.vendor.EnumResponseModel

object ProductListCache {
    var productListSelectedSortForVendorPage: EnumResponseModel? = null
}
