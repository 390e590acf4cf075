/*
 * Wraps the vendor-product request in a cold Flow and turns each Retrofit response into an
 * ApiResponse. Nothing is sent until the flow is collected, and each collection reads the access
 * token again and makes one request. The raw response then passes through handleExceptions before
 * being sorted into Success or Failure.
 */
package com.bratera.chat.product_list.data

import com.bratera.chat.getAccessToken
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.product_list.data.model.VendorProductListResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class VendorProductListFetcher(
    private val endPoint: VendorProductListEndPoint
): BaseFetcher() {
    fun getProductList(
        name: String,
        orderBy: String,
        status: Int,
        pageSize: Int,
        page: Int
    ): Flow<ApiResponse<VendorProductListResponseModel>> = flow {
        // getAccessToken() runs inside the flow block, so the token is read when the flow is
        // collected, not when getProductList is called.
        val response = endPoint.getVendorProduct(
            token = getAccessToken(),
            name = name,
            orderBy = orderBy,
            status = status,
            pageSize = pageSize,
            page = page,
        )
        emit(response)
    }
        .handleExceptions()
        .map {
            val res: ApiResponse<VendorProductListResponseModel>
            // A 2xx status with a null body still counts as a failure. For example, a 204 reply
            // has no body in Retrofit, so it goes to analyzeError instead of Success.
            if (it.isSuccessful && it.body() != null) {
                res = ApiResponse.Success(it.body()!!)
            } else {
                res = ApiResponse.Failure(analyzeError(it))
            }
            res
        }
}
