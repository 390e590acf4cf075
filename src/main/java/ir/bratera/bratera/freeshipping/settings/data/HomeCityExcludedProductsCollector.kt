/*
 * Turns each response for a page of home-city excluded products into Success with the body, or
 * into Failure from the data source's analyzeError, and emits one wrapper per response.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductListResponseModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class HomeCityExcludedProductsCollector(
    private val downstream: FlowCollector<APIResponseWrapper<ExcludedProductListResponseModel>>,
    private val dataSource: FreeShippingDataSource
) : FlowCollector<Response<ExcludedProductListResponseModel>> {
    override suspend fun emit(value: Response<ExcludedProductListResponseModel>) {
        downstream.emit(
            if (value.isSuccessful && value.body() != null) {
                // Both conditions are needed: a 2xx reply with an empty body, such as a 204, is
                // reported as a Failure rather than reaching the !! with a null body.
                APIResponseWrapper.Success(value.body()!!)
            } else {
                APIResponseWrapper.Failure(dataSource.analyzeError(value))
            }
        )
    }
}
