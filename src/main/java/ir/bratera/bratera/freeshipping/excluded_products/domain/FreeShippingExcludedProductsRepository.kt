/*
 * Declares the data operations behind free-shipping exclusions: paging and searching products,
 * reading the excluded-product lists for the Iran and home-city areas, and updating or clearing
 * exclusions. Every operation returns a Flow of DomainData, so callers collect each result
 * asynchronously instead of receiving a value directly.
 */
package ir.bratera.bratera.freeshipping.excluded_products.domain

import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.freeshipping.excluded_products.domain.model.FreeShippingExcludedProductListDomainModel
import ir.bratera.bratera.freeshipping.excluded_products.domain.model.FreeShippingProductDomainModel
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingExcludedArea
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductUIModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface FreeShippingExcludedProductsRepository {

    /**
     * Takes UI-layer product models keyed by Long, plus the area they apply to. The flow carries
     * no payload (Unit), so callers learn only whether the update succeeded.
     */
    fun updateExcludedProducts(
        excludedArea: FreeShippingExcludedArea,
        changedProductsMap: HashMap<Long, FreeShippingProductUIModel>,
    ): Flow<DomainData<Unit>>

    fun getProducts(
        orderBy: String,
        pageSize: Int,
        page: Int,
    ): Flow<DomainData<List<FreeShippingProductDomainModel>>>

    fun getSearchProducts(
        searchedProductName: String,
        orderBy: String,
        pageSize: Int,
        page: Int
    ): Flow<DomainData<List<FreeShippingProductDomainModel>>>

    fun readExcludedProductsFromIran(
        pageSize: Int, page: Int
    ): Flow<DomainData<FreeShippingExcludedProductListDomainModel>>

    fun readExcludedProductsFromHomeCity(
        pageSize: Int,
        page: Int
    ): Flow<DomainData<FreeShippingExcludedProductListDomainModel>>

    fun removeAllExcludedProducts(
        forIran: Boolean,
        forHomeCity: Boolean
    ): Flow<DomainData<Unit>>
}
