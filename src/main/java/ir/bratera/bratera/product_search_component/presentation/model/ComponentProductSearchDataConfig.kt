/*
 * Holds the settings for a product search: the product name to search for, whether sorting and
 * filtering are on, the sort options and direction, the filter, and a URL for loading product IDs.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import android.os.Parcelable
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComponentProductSearchDataConfig(
    val productNameToSearch: String,
    val sortIsEnabled: Boolean,
    val sortByList: List<GetProductSort>,
    val sortDirection: OrderDirection,
    val filterIsEnabled: Boolean,
    val filterBy: GetProductFilter,
    val loadProductIDsEndpointUrl: String = ""
) : Parcelable {
    companion object {
        /**
         * Builds a config with an empty query, sorting and filtering off, ascending order, no
         * filter and one by-title sort option; the URL keeps its empty default.
         */
        fun default() = ComponentProductSearchDataConfig(
            productNameToSearch = "",
            sortIsEnabled = false,
            sortByList = listOf(
                GetProductSort(
                    SelectableRowUIModel("", "به ترتیب الفبا", false),
                    GetProductSortType.ByTitle
                )
            ),
            sortDirection = OrderDirection.Ascending,
            filterIsEnabled = false,
            filterBy = GetProductFilter.NoFilter
        )
    }
}
