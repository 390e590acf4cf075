/*
 * Exposes the paged Iran excluded-products request as a flow of wrappers: collecting it collects
 * the upstream response flow through an IranExcludedProductsCollector that holds the caller's
 * collector and the data source.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductListResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class IranExcludedProductsFlow(
    private val upstream: Flow<Response<ExcludedProductListResponseModel>>,
    private val dataSource: FreeShippingDataSource
) : Flow<APIResponseWrapper<ExcludedProductListResponseModel>> {
    override suspend fun collect(collector: FlowCollector<APIResponseWrapper<ExcludedProductListResponseModel>>) {
        upstream.collect(IranExcludedProductsCollector(collector, dataSource))
    }
}
