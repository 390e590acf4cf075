/*
 * Wraps each endpoint call in a cold Flow that emits the raw response once, passes it through
 * handleExceptions, then maps it to an ApiResponse. A response counts as success only when it is
 * successful and has a non-null body. Otherwise analyzeError from BaseFetcher builds the Failure.
 * Nothing is sent until the returned flow is collected, and each new collection repeats the
 * request.
 */
package ir.bratera.bratera.authentication.authentication_dialog.data

import ir.bratera.bratera.authentication.authentication_dialog.domain.model.UpdateVendorForeignCitizenRequestModel
import ir.bratera.bratera.authentication.authentication_dialog.domain.model.UpdateVendorNationalCodeRequestModel
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.base.handleExceptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AuthenticationDialogFetcher(
    private val endPoint: AuthenticationDialogEndPoint
) : BaseFetcher() {

    fun removeUserVerifyHistoryLog(): Flow<ApiResponse<Boolean>> {
        return flow {
            emit(endPoint.removeUserVerifyHistoryLog())
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                // The Success value is the body's own result field, whereas the two update methods
                // report true whatever the body holds.
                ApiResponse.Success(response.body()!!.result)
            } else {
                ApiResponse.Failure(analyzeError(response))
            }
        }
    }

    fun updateVendorForeignCitizenCode(foreignCitizenCode: String): Flow<ApiResponse<Boolean>> {
        return flow {
            // The request model is built inside the flow block, so it is only created when the
            // flow is collected.
            val request =
                UpdateVendorForeignCitizenRequestModel(foreignCitizenCode = foreignCitizenCode)
            emit(endPoint.updateVendorForeignCitizenCode(request))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                // Body content is not inspected here: any successful response with a non-null body
                // yields true.
                ApiResponse.Success(true)
            } else {
                ApiResponse.Failure(analyzeError(response))
            }
        }
    }

    fun updateVendorNationalCode(nationalCode: String): Flow<ApiResponse<Boolean>> {
        return flow {
            val request = UpdateVendorNationalCodeRequestModel(nationalCode = nationalCode)
            emit(endPoint.updateVendorNationalCode(request))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                ApiResponse.Success(true)
            } else {
                ApiResponse.Failure(analyzeError(response))
            }
        }

    }

    fun verifyUserRequest(): Flow<ApiResponse<Boolean>> {
        return flow {
            emit(endPoint.verifyRequest(true, false))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                val verifyResult = response.body()!!.result
                // The safe call makes a null result give false. Success is true only for a status
                // exactly equal to "rejected", compared case-sensitively, and any other status
                // gives false.
                val isCompleted = verifyResult?.status == "rejected"
                ApiResponse.Success(isCompleted)
            } else {
                ApiResponse.Failure(analyzeError(response))
            }
        }
    }
}
