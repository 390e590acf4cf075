/*
 * Lets a paged home-city excluded-products request be collected as wrapped results: collecting it
 * collects the upstream response flow through a HomeCityExcludedProductsCollector bound to the
 * caller's collector and the data source.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductListResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class HomeCityExcludedProductsFlow(
    private val upstream: Flow<Response<ExcludedProductListResponseModel>>,
    private val dataSource: FreeShippingDataSource
) : Flow<APIResponseWrapper<ExcludedProductListResponseModel>> {
    override suspend fun collect(collector: FlowCollector<APIResponseWrapper<ExcludedProductListResponseModel>>) {
        upstream.collect(HomeCityExcludedProductsCollector(collector, dataSource))
    }
}
