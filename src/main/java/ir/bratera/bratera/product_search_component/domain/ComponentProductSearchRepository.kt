/*
 * Declares where product search data comes from, returned as flows of DomainData that callers
 * collect instead of receiving a value directly.
 */
package ir.bratera.bratera.product_search_component.domain

import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductListDomainModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchDataConfig
import kotlinx.coroutines.flow.Flow

interface ComponentProductSearchRepository {
    fun getProducts(
        dataConfig: ComponentProductSearchDataConfig,
        pageSize: Int,
        page: Int,
    ): Flow<DomainData<ComponentProductSearchProductListDomainModel>>

    /**
     * Fetches only product ids, as Longs, from the given endpoint URL.
     */
    fun getProductIDs(
        loadProductIDsEndpointUrl: String,
    ): Flow<DomainData<List<Long>>>
}
