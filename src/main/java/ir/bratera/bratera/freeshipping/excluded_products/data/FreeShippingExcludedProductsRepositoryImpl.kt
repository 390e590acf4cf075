/*
 * Turns the data source's free-shipping responses into domain results. Each public method calls
 * one data-source function and maps every APIResponseWrapper it emits to DomainData, passing
 * failures through with their error unchanged. Product lists go through mainListMapper and
 * excluded-product pages through excludedListMapper. Empty or unmappable successes become an
 * EmptyResponse failure where a caller needs to tell "nothing at all" apart from "no more pages".
 * Updates first turn the UI selection map into a request that sets both area flags for each
 * product.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.base.mvi.listMap
import ir.bratera.bratera.freeshipping.excluded_products.data.model.FreeShippingRemoveExcludedProductsRequestModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductListToExcludeRequestModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductToExcludeRequestModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductToExcludeShippingData
import ir.bratera.bratera.freeshipping.excluded_products.domain.FreeShippingExcludedProductsRepository
import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingExcludedProductListResponseDomainMapper
import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingProductResponseDomainMapper
import ir.bratera.bratera.freeshipping.excluded_products.domain.model.FreeShippingExcludedProductListDomainModel
import ir.bratera.bratera.freeshipping.excluded_products.domain.model.FreeShippingProductDomainModel
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingExcludedArea
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own beyond the data source and the two mappers, so each call returns an
 * independent cold Flow whose request runs when it is collected.
 */
@StabilityInferred(parameters = 0)
class FreeShippingExcludedProductsRepositoryImpl @Inject constructor(
    val dataSource: FreeShippingExcludedProductsDataSource,
    private val mainListMapper: FreeShippingProductResponseDomainMapper,
    private val excludedListMapper: FreeShippingExcludedProductListResponseDomainMapper
) : FreeShippingExcludedProductsRepository {

    /**
     * Builds the update body from changed products keyed by product id. isSelected always fills
     * the flag of the area being edited and otherAreaIsSelected fills the other area's flag, so
     * each entry carries both flags and neither is lost.
     */
    private fun makeRequestModel(
        excludedArea: FreeShippingExcludedArea,
        selectedProductsMap: HashMap<Long, FreeShippingProductUIModel>
    ): ProductListToExcludeRequestModel {
        return when (excludedArea) {
            // No area means no entries are taken from the map; the request model is built with its
            // defaults.
            FreeShippingExcludedArea.None -> {
                ProductListToExcludeRequestModel()
            }

            // Example: product 42 with isSelected=true and otherAreaIsSelected=false gives
            // canShipInHomeCity=true and canShipInIran=false.
            FreeShippingExcludedArea.HomeCity -> {
                ProductListToExcludeRequestModel(selectedProductsMap.map { (key, value) ->
                    ProductToExcludeRequestModel(
                        product_id = key,
                        shipping = ProductToExcludeShippingData(
                            canShipInHomeCity = value.isSelected,
                            canShipInIran = value.otherAreaIsSelected
                        )
                    )
                })
            }

            // The same product 42 under Iran gives canShipInHomeCity=false and canShipInIran=true,
            // because the two UI flags swap places.
            FreeShippingExcludedArea.Iran -> {
                ProductListToExcludeRequestModel(selectedProductsMap.map { (key, value) ->
                    ProductToExcludeRequestModel(
                        product_id = key,
                        shipping = ProductToExcludeShippingData(
                            canShipInHomeCity = value.otherAreaIsSelected,
                            canShipInIran = value.isSelected
                        )
                    )
                })
            }
        }
    }

    /**
     * Paged product list; the page number decides how an empty result is reported.
     */
    override fun getProducts(
        orderBy: String,
        pageSize: Int,
        page: Int
    ): Flow<DomainData<List<FreeShippingProductDomainModel>>> {
        return dataSource.getAllProducts(orderBy, pageSize, page)
            .map { response ->
                when (response) {
                    is APIResponseWrapper.Failure -> {
                        DomainData.Failure(response.error)
                    }

                    is APIResponseWrapper.Success -> {
                        // A null product list from the server counts as empty.
                        val products = response.data.products ?: listOf()
                        // An empty first page means there are no products at all, so it is
                        // reported as a failure that the caller can show as an empty state.
                        if (page == 1 && products.isEmpty()) {
                            DomainData.Failure(
                                DomainErrorHolder.EmptyResponse()
                            )
                        } else if (page > 1 && products.isEmpty()) {
                            DomainData.Success(listOf())
                        } else {
                            DomainData.Success(mainListMapper.listMap(products))
                        }
                    }
                }
            }
    }

    /**
     * Paged search results, with the same empty-page rules as getProducts: an empty page 1 fails
     * with EmptyResponse and an empty later page succeeds with no items.
     */
    override fun getSearchProducts(
        searchedProductName: String,
        orderBy: String,
        pageSize: Int,
        page: Int
    ): Flow<DomainData<List<FreeShippingProductDomainModel>>> {
        return dataSource.getSearchedProducts(
            searchedProductName,
            orderBy,
            pageSize,
            page
        )
            .map { response ->
                when (response) {
                    is APIResponseWrapper.Failure -> {
                        DomainData.Failure(response.error)
                    }

                    is APIResponseWrapper.Success -> {
                        val products = response.data.products ?: listOf()
                        val totalCount = response.data.productsCount ?: 0
                        if (page == 1 && products.isEmpty()) {
                            DomainData.Failure(
                                DomainErrorHolder.EmptyResponse()
                            )
                        } else if (page > 1 && products.isEmpty()) {
                            DomainData.Success(listOf())
                        } else {
                            DomainData.Success(mainListMapper.listMap(products))
                        }
                    }
                }
            }
    }

    /**
     * One page of products excluded in the home city. Whatever the mapper makes of the response
     * body is returned as is.
     */
    override fun readExcludedProductsFromHomeCity(
        pageSize: Int,
        page: Int
    ): Flow<DomainData<FreeShippingExcludedProductListDomainModel>> {
        return dataSource.readExcludedProductsFromHomeCity(
            pageSize, page
        ).map { response ->
            when (response) {
                is APIResponseWrapper.Failure -> {
                    DomainData.Failure(response.error)
                }

                is APIResponseWrapper.Success -> {
                    val models = excludedListMapper.mapFrom(response.data)
                    // The mapper signals an unusable body with null, which is reported as an empty
                    // response rather than as a success.
                    if (models == null) {
                        DomainData.Failure(
                            DomainErrorHolder.EmptyResponse()
                        )
                    } else {
                        DomainData.Success(models)
                    }
                }
            }
        }
    }

    /**
     * One page of products excluded across Iran, handled the same way as the home-city variant.
     */
    override fun readExcludedProductsFromIran(
        pageSize: Int,
        page: Int
    ): Flow<DomainData<FreeShippingExcludedProductListDomainModel>> {
        return dataSource.readExcludedProductsFromIran(
            pageSize, page
        ).map { response ->
            when (response) {
                is APIResponseWrapper.Failure -> {
                    DomainData.Failure(response.error)
                }

                is APIResponseWrapper.Success -> {
                    val models = excludedListMapper.mapFrom(response.data)
                    if (models == null) {
                        DomainData.Failure(
                            DomainErrorHolder.EmptyResponse()
                        )
                    } else {
                        DomainData.Success(models)
                    }
                }
            }
        }
    }

    /**
     * Both flags can be set in one call to clear both areas. Any success carries no body, so it
     * becomes Unit.
     */
    override fun removeAllExcludedProducts(
        forIran: Boolean, forHomeCity: Boolean
    ): Flow<DomainData<Unit>> {
        // The arguments go into the request positionally, so their order has to match the request
        // model's constructor.
        return dataSource.removeAllExcludedProducts(
            FreeShippingRemoveExcludedProductsRequestModel(
                forIran, forHomeCity
            )
        ).map { response ->
            when (response) {
                is APIResponseWrapper.Failure -> {
                    DomainData.Failure(response.error)
                }

                is APIResponseWrapper.Success -> {
                    DomainData.Success(Unit)
                }
            }
        }
    }

    /**
     * The request is built at once, when the Flow is created, not when it is collected. The caller
     * should pass only the products that changed.
     */
    override fun updateExcludedProducts(
        excludedArea: FreeShippingExcludedArea,
        changedProductsMap: HashMap<Long, FreeShippingProductUIModel>
    ): Flow<DomainData<Unit>> {
        val model = makeRequestModel(excludedArea, changedProductsMap)
        // As with removal, the response body is ignored and any success becomes Unit.
        return dataSource.updateExcludedProducts(model).map { response ->
            when (response) {
                is APIResponseWrapper.Failure -> {
                    DomainData.Failure(response.error)
                }

                is APIResponseWrapper.Success -> {
                    DomainData.Success(Unit)
                }
            }
        }
    }
}
