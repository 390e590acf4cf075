/*
 * Wraps each free-shipping endpoint call in a cold flow that makes the request only when
 * collected, passes it through handleExceptions, and hands it to a dedicated Flow class that maps
 * the Retrofit Response into an APIResponseWrapper. The data source passes itself to each wrapper
 * so that its collector can call analyzeError on unsuccessful responses. Nothing runs until a
 * caller collects the returned flow, and each new collection sends the request again.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductListResponseModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductListToExcludeRequestModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

class FreeShippingDataSource @Inject constructor(
    private val endPoint: FreeShippingEndPoint
) : BaseFetcher() {
    fun getFreeShippingInfo(): Flow<APIResponseWrapper<FreeShippingInfoResponseModel>> {
        return FreeShippingInfoFlow(flow<Response<FreeShippingInfoResponseModel>> {
            emit(endPoint.readVendorFreeShippingInfo())
        }.handleExceptions(), this)
    }

    /**
     * pageSize is declared before page, but both are passed to the endpoint by name, so changing
     * the parameter order here would not swap the values sent.
     */
    fun readExcludedProductsFromHomeCity(
        pageSize: Int,
        page: Int
    ): Flow<APIResponseWrapper<ExcludedProductListResponseModel>> {
        return HomeCityExcludedProductsFlow(flow {
            emit(endPoint.readExcludedProductsFromHomeCity(page = page, pageSize = pageSize))
        }.handleExceptions(), this)
    }

    fun readExcludedProductsFromIran(
        pageSize: Int,
        page: Int
    ): Flow<APIResponseWrapper<ExcludedProductListResponseModel>> {
        return IranExcludedProductsFlow(flow {
            emit(endPoint.readExcludedProductsFromIran(page = page, pageSize = pageSize))
        }.handleExceptions(), this)
    }

    /**
     * The collector treats any 2xx status from updateExcludedProducts as Success(Unit), even when
     * the body is empty.
     */
    fun removeAExcludedProduct(request: ProductListToExcludeRequestModel): Flow<APIResponseWrapper<Unit>> {
        return RemoveExcludedProductFlow(flow {
            emit(endPoint.updateExcludedProducts(request))
        }.handleExceptions(), this)
    }

    fun updateFreeShippingInfo(request: FreeShippingUpdateVendorRequestModel): Flow<APIResponseWrapper<Unit>> {
        return UpdateFreeShippingInfoFlow(flow {
            emit(endPoint.updateVendorFreeShipping(request))
        }.handleExceptions(), this)
    }
}
