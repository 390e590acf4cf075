/*
 * Contract a filter screen uses to return the selected statuses and optional from/to bounds for
 * price, preparation days and stock, or to clear every filter.
 */
package ir.bratera.bratera.productlist.productfilter.ui

import ir.bratera.bratera.data.AppEnums

interface ProductFilterFragmentListener {
    fun onDoFilters(
        selectedStatusList: List<AppEnums.ProductStatusEnum>,
        priceFrom: Int?,
        priceTo: Int?,
        preparationDayFrom: Int?,
        preparationDayTo: Int?,
        stockFrom: Int?,
        stockTo: Int?
    )

    fun removeAllFilters()
}
