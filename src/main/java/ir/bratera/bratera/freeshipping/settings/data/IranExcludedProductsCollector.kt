/*
 * Converts each response for a page of Iran-wide excluded products into a wrapper: Success with
 * the body on a 2xx status with a body, and Failure from analyzeError otherwise.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductListResponseModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class IranExcludedProductsCollector(
    private val downstream: FlowCollector<APIResponseWrapper<ExcludedProductListResponseModel>>,
    private val dataSource: FreeShippingDataSource
) : FlowCollector<Response<ExcludedProductListResponseModel>> {
    override suspend fun emit(value: Response<ExcludedProductListResponseModel>) {
        downstream.emit(
            if (value.isSuccessful && value.body() != null) {
                // A successful status with a null body, such as a 204, goes to the Failure branch,
                // so the !! here runs only after the null check.
                APIResponseWrapper.Success(value.body()!!)
            } else {
                APIResponseWrapper.Failure(dataSource.analyzeError(value))
            }
        )
    }
}
