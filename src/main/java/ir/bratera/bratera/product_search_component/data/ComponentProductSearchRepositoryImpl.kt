/*
 * Turns the search data source's flows into domain results for the product search component. Both
 * methods map each emitted APIResponseWrapper to DomainData and pass a failure's error through
 * unchanged. Product pages also go through the injected mapper, after which an empty result is
 * judged by page number. No state is kept between calls, and each call builds a new flow from the
 * data source.
 */
package ir.bratera.bratera.product_search_component.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.product_search_component.domain.ComponentProductSearchRepository
import ir.bratera.bratera.product_search_component.domain.mapper.ComponentProductSearchProductListResponseDomainMapper
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductListDomainModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchDataConfig
import ir.bratera.bratera.product_search_component.presentation.model.GetProductFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ComponentProductSearchRepositoryImpl @Inject constructor(
    private val dataSource: ComponentProductSearchDataSource,
    private val mapper: ComponentProductSearchProductListResponseDomainMapper,
) : ComponentProductSearchRepository {

    /**
     * returns the IDs of the products loaded from the given endpoint URL
     */
    override fun getProductIDs(loadProductIDsEndpointUrl: String): Flow<DomainData<List<Long>>> {
        // Each emission is translated as the collector receives it, and the ID list is passed
        // through as-is with no mapper.
        return dataSource.getProductIDs(loadProductIDsEndpointUrl).map {
            when (it) {
                is APIResponseWrapper.Failure -> DomainData.Failure(it.error)
                is APIResponseWrapper.Success -> DomainData.Success(it.data)
            }
        }
    }

    /**
     * returns the list of products -based on specified [dataConfig] data- from the data source
     */
    override fun getProducts(
        dataConfig: ComponentProductSearchDataConfig,
        pageSize: Int,
        page: Int,
    ): Flow<DomainData<ComponentProductSearchProductListDomainModel>> {
        // Inside with(dataConfig), productNameToSearch, sortByList, sortDirection and filterBy are
        // read straight from the config. Each sort option adds its query string to orderByList in
        // the same order as sortByList.
        with(dataConfig) {
            // The free-shipping exclusions are always sent as null, so this call never restricts by
            // them; only a ByShelf filter sets shelfID.
            return dataSource.getSearchedProducts(
                searchedProductName = productNameToSearch,
                orderByList = sortByList.map {
                    (it.queryString.stringValue)
                },
                orderType = sortDirection.stringValue,
                excludedFromIran = null,
                excludedFromHomeCity = null,
                shelfID = when (filterBy) {
                    is GetProductFilter.ByShelf -> {
                        filterBy.shelfId.toInt()
                    }
                    // NoFilter passes null for shelfID.
                    GetProductFilter.NoFilter -> null
                },
                pageSize = pageSize,
                page = page,
            ).map { apiResponseWrapper ->
                return@map when (apiResponseWrapper) {
                    is APIResponseWrapper.Failure -> DomainData.Failure(apiResponseWrapper.error)
                    is APIResponseWrapper.Success -> {
                        // Mapping runs before the emptiness check, so the check looks at the
                        // mapped domain products, not the raw response.
                        val data = mapper.mapFrom(apiResponseWrapper.data)
                        // For example, page 1 with zero products gives Failure(EmptyResponse), and
                        // page 3 with zero products gives Success(empty()). A page of 0 or below
                        // with no products matches neither case and falls to else, which returns
                        // Success with the mapped empty data.
                        when {
                            //There is no product on the first page
                            data.products.isEmpty() && page == 1 -> DomainData.Failure(
                                DomainErrorHolder.EmptyResponse()
                            )
                            //The server returns empty but on next pages
                            data.products.isEmpty() && page > 1 -> DomainData.Success(
                                ComponentProductSearchProductListDomainModel.empty()
                            )
                            else -> DomainData.Success(data)
                        }
                    }
                }
            }
        }
    }
}
