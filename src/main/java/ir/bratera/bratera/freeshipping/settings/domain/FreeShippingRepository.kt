/*
 * Declares the free-shipping settings operations as cold Flows of DomainData. The operations read
 * and update the vendor's thresholds, page through excluded products for each region, and remove
 * an exclusion.
 */
package ir.bratera.bratera.freeshipping.settings.domain

import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.freeshipping.settings.domain.model.ExcludedProductDomainModel
import ir.bratera.bratera.freeshipping.settings.domain.model.FreeShippingInfoDomainModel
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingFormUIModel

import kotlinx.coroutines.flow.Flow

interface FreeShippingRepository {
    fun getFreeShippingInfo(): Flow<DomainData<FreeShippingInfoDomainModel>>
    /**
     * Takes the presentation form model directly, so the implementation does the conversion to a
     * request.
     */
    fun updateFreeShippingInfo(form: FreeShippingFormUIModel): Flow<DomainData<Unit>>
    /**
     * Paging is passed through as given, and any bound checks on pageSize or page are left to the
     * implementation.
     */
    fun readExcludedProductsFromHomeCity(
        pageSize: Int,
        page: Int
    ): Flow<DomainData<List<ExcludedProductDomainModel>>>

    fun readExcludedProductsFromIran(
        pageSize: Int,
        page: Int
    ): Flow<DomainData<List<ExcludedProductDomainModel>>>

    fun removeAExcludedProduct(excludedProduct: ExcludedProductUIModel): Flow<DomainData<Unit>>
}
