/*
 * Wraps each DiscountEndpoint call in a cold Flow that emits one ApiResponse: Success when the
 * HTTP status is successful and the decoded body is non-null, and Failure otherwise, carrying
 * whatever analyzeError from BaseFetcher builds from the response. The request runs only when the
 * flow is collected, and each new collection sends it again. Exceptions thrown by the call, such
 * as network errors, are not caught here and reach the collector.
 */
package ir.bratera.bratera.discountcreator.data.remote.api

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.discountcreator.data.remote.entity.CreateDiscountRequest
import ir.bratera.bratera.discountcreator.data.remote.entity.DiscountsResponse
import ir.bratera.bratera.discountcreator.data.remote.entity.TemplateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscountFetcher(
    private val discountEndpoint: DiscountEndpoint
) : BaseFetcher() {

    suspend fun createDiscount(discountRequest: CreateDiscountRequest): Flow<ApiResponse<Any>> {
        return flow {
            val response = discountEndpoint.createDiscount(
                discountRequest
            )
            // A successful status with a null body, such as an empty reply, is sent down the
            // Failure branch and to analyzeError.
            if (response.isSuccessful && response.body() != null) {
                // Success only signals completion; the body is not passed on
                emit(ApiResponse.Success(Any()))
            } else {
                emit(ApiResponse.Failure(analyzeError(response)))
            }
        }
    }

    /**
     * Follows the same success and failure rules as createDiscount, including emitting a
     * placeholder object on success.
     */
    suspend fun disableDiscount(discountId: Int): Flow<ApiResponse<Any>> {
        return flow {
            val response = discountEndpoint.disableDiscount(
                discountId
            )
            if (response.isSuccessful && response.body() != null) {
                emit(ApiResponse.Success(Any()))
            } else {
                emit(ApiResponse.Failure(analyzeError(response)))
            }
        }
    }

    /**
     * Mirrors disableDiscount, calling the enable path instead.
     */
    suspend fun enableDiscount(discountId: Int): Flow<ApiResponse<Any>> {
        return flow {
            val response = discountEndpoint.enableDiscount(
                discountId
            )
            if (response.isSuccessful && response.body() != null) {
                emit(ApiResponse.Success(Any()))
            } else {
                emit(ApiResponse.Failure(analyzeError(response)))
            }
        }
    }

    suspend fun getDiscounts(pageNumber: Int): Flow<ApiResponse<DiscountsResponse>> {
        return flow {
            val response = discountEndpoint.getDiscounts(
                pageNumber
            )
            if (response.isSuccessful && response.body() != null) {
                // The !! cannot throw here because the line above has already checked body() for
                // null.
                emit(ApiResponse.Success(response.body()!!))
            } else {
                emit(ApiResponse.Failure(analyzeError(response)))
            }
        }
    }

    suspend fun getTemplates(): Flow<ApiResponse<List<TemplateResponse>>> {
        return flow {
            val response = discountEndpoint.getTemplates()
            // An empty list still counts as Success; only a null body or a failed status leads to
            // Failure.
            if (response.isSuccessful && response.body() != null) {
                emit(ApiResponse.Success(response.body()!!))
            } else {
                emit(ApiResponse.Failure(analyzeError(response)))
            }
        }
    }
}
