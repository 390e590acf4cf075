/*
 * Keeps the filters and sort order for customer product queries and passes them to the repository
 * on each page request. addFilter turns a ProductListFilter into a Filter built from its field
 * name, first value and operator. removeFilter matches only on field name. isFilterApplied needs
 * both the field and the value to match.
 */
package ir.bratera.bratera.customerfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.order.model.Filter
import ir.bratera.bratera.product.data.repository.ProductRepository
import ir.bratera.bratera.productlist.list.model.VendorProductsRepoModel
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilter
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSort

class CustomerFilterProductViewModel(
    private val productRepository: ProductRepository
) : ViewModel() {
    /**
     * The same list object goes to the repository on every request, so later add or remove calls
     * apply to later pages.
     */
    private val activeFilters = mutableListOf<Filter>()
    private var currentSort: ProductListSort = ProductListSort.VendorScreenArrangement

    fun addFilter(filter: ProductListFilter) {
        activeFilters.add(
            Filter(
                field = filter.fieldName,
                value = filter.value1,
                op = filter.operator
            )
        )
    }

    fun removeFilter(filter: ProductListFilter) {
        // Removes every filter on that field whatever its value, so two price filters both go.
        activeFilters.removeAll { it.field == filter.fieldName }
    }

    fun isFilterApplied(filter: ProductListFilter): Boolean {
        return activeFilters.any {
            it.field == filter.fieldName && it.value == filter.value1
        }
    }

    fun getRawProductList(
        limit: Int,
        offset: Int
    ): LiveData<DataWrapper<VendorProductsRepoModel>> {
        // Paging comes from limit and offset, and every other criterion is passed as null.
        return productRepository.getProductList(
            pagingParams = PagingParams(limit, offset),
            filters = activeFilters,
            sortOption = currentSort,
            categories = null,
            productStatuses = null,
            stock = null,
            preparationDay = null,
            price = null,
        )
    }
}
