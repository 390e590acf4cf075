/*
 * Data for one quick access filter chip: an id, a string resource title, a filter type and whether
 * the filter is applied.
 */
package ir.bratera.bratera.productlist.quick_access_filter

import androidx.annotation.StringRes

import ir.bratera.bratera.productlist.productfilter.model.ProductListQuickAccessFilterEnum

data class QuickAccessFilterUIModel(
    val id: String = "",
    @StringRes val title:Int? = null,
    val type: ProductListQuickAccessFilterEnum? = null,
    val isApplied : Boolean = false
)
