/*
 * Turns the free-shipping data source's response flows into domain results for settings reads,
 * excluded-product pages, product removal and settings updates. Each method maps every emitted
 * APIResponseWrapper: a Failure becomes DomainData.Failure with the same error, and a Success is
 * converted or validated before becoming DomainData.Success. Responses that are missing data or
 * mapped to nothing are turned into DomainErrorHolder failures, so callers only ever see
 * DomainData. The class keeps no mutable state and only reads its injected collaborators, so its
 * methods can be called in any order.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.base.mvi.listMap
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductListToExcludeRequestModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductToExcludeRequestModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductToExcludeShippingData
import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingExcludedProductResponseDomainMapper
import ir.bratera.bratera.freeshipping.settings.domain.FreeShippingRepository
import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingFormRequestMapper
import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingInfoResponseDomainMapper
import ir.bratera.bratera.freeshipping.settings.domain.model.ExcludedProductDomainModel
import ir.bratera.bratera.freeshipping.settings.domain.model.FreeShippingInfoDomainModel
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingFormUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The data source supplies raw wrapped responses, and the three mappers convert between UI,
 * request and domain models in each direction.
 */
class FreeShippingRepositoryImpl @Inject constructor(
    private val dataSource: FreeShippingDataSource,
    private val readInfoMapper: FreeShippingInfoResponseDomainMapper,
    private val updateInfoMapper: FreeShippingFormRequestMapper,
    private val excludedProductMapper: FreeShippingExcludedProductResponseDomainMapper,
) : FreeShippingRepository {
    override fun getFreeShippingInfo(): Flow<DomainData<FreeShippingInfoDomainModel>> {
        return dataSource.getFreeShippingInfo().map { wrapper ->
            when (wrapper) {
                is APIResponseWrapper.Failure -> DomainData.Failure(wrapper.error)
                is APIResponseWrapper.Success -> {
                    // If the mapper returns null, the result is an InCompleteResponse failure
                    // instead of a success.
                    readInfoMapper.mapFrom(wrapper.data)?.let {
                        DomainData.Success(it)
                    } ?: DomainData.Failure(DomainErrorHolder.InCompleteResponse())
                }
            }
        }
    }

    override fun readExcludedProductsFromHomeCity(
        pageSize: Int,
        page: Int
    ): Flow<DomainData<List<ExcludedProductDomainModel>>> {
        // Paging arguments are forwarded unchanged, and each emitted page is checked on its own.
        return dataSource.readExcludedProductsFromHomeCity(pageSize, page).map { wrapper ->
            when (wrapper) {
                is APIResponseWrapper.Failure -> DomainData.Failure(wrapper.error)
                is APIResponseWrapper.Success -> {
                    val products = wrapper.data.products
                    // A null list and an empty list are both reported as EmptyResponse, so an
                    // empty page never arrives as a successful empty list.
                    if (products.isNullOrEmpty())
                        DomainData.Failure(DomainErrorHolder.EmptyResponse())
                    else {
                        // The mapped list is checked again, so a non-empty response whose mapping
                        // yields no items is also reported as EmptyResponse.
                        val result = excludedProductMapper.listMap(products)
                        if (result.isEmpty())
                            DomainData.Failure(DomainErrorHolder.EmptyResponse())
                        else
                            DomainData.Success(result)
                    }
                }
            }
        }
    }

    override fun readExcludedProductsFromIran(
        pageSize: Int,
        page: Int
    ): Flow<DomainData<List<ExcludedProductDomainModel>>> {
        // Works the same way as the home-city read and differs only in which data source call
        // supplies the page.
        return dataSource.readExcludedProductsFromIran(pageSize, page).map { wrapper ->
            when (wrapper) {
                is APIResponseWrapper.Failure -> DomainData.Failure(wrapper.error)
                is APIResponseWrapper.Success -> {
                    val products = wrapper.data.products
                    if (products.isNullOrEmpty())
                        DomainData.Failure(DomainErrorHolder.EmptyResponse())
                    else {
                        val result = excludedProductMapper.listMap(products)
                        if (result.isEmpty())
                            DomainData.Failure(DomainErrorHolder.EmptyResponse())
                        else
                            DomainData.Success(result)
                    }
                }
            }
        }
    }

    override fun removeAExcludedProduct(excludedProduct: ExcludedProductUIModel): Flow<DomainData<Unit>> {
        // The single product is wrapped in a one-element request list, and its home-city and Iran
        // flags are copied from the UI model as they stand. Any payload in a successful response
        // is discarded and reported as Unit.
        return dataSource.removeAExcludedProduct(
            ProductListToExcludeRequestModel(
                listOf(
                    ProductToExcludeRequestModel(
                        excludedProduct.id,
                        ProductToExcludeShippingData(
                            excludedProduct.excludedFromHomeCity,
                            excludedProduct.excludedFromIran,
                        )
                    )
                )
            )
        ).map { wrapper ->
            when (wrapper) {
                is APIResponseWrapper.Failure -> DomainData.Failure(wrapper.error)
                is APIResponseWrapper.Success -> DomainData.Success(Unit)
            }
        }
    }

    override fun updateFreeShippingInfo(form: FreeShippingFormUIModel): Flow<DomainData<Unit>> {
        // When the form cannot be mapped to a request, no data source call is made and the
        // returned flow emits a single EmptyRequest failure.
        return updateInfoMapper.mapFrom(form)?.let {
            dataSource.updateFreeShippingInfo(it).map { wrapper ->
                when (wrapper) {
                    is APIResponseWrapper.Failure -> DomainData.Failure(wrapper.error)
                    is APIResponseWrapper.Success -> DomainData.Success(Unit)
                }
            }
        } ?: flowOf(DomainData.Failure(DomainErrorHolder.EmptyRequest()))
    }
}
