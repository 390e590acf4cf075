/*
 * Wraps the two change-number endpoint calls in cold flows that each emit one
 * ApiResponse<Boolean>. When a flow is collected, it makes the request and passes it through
 * handleExceptions. The response is then mapped to Success(true) or to a Failure built by the
 * inherited analyzeError.
 */
package ir.bratera.bratera.changeNumber.data

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.changeNumber.data.model.ChangeMobileConfirmRequestModel
import ir.bratera.bratera.changeNumber.data.model.ChangeMobileConfirmResponseModel
import ir.bratera.bratera.changeNumber.data.model.ChangeMobileRequestRequestModel
import ir.bratera.bratera.changeNumber.data.model.ChangeMobileRequestResponseModel
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.base.handleExceptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import retrofit2.Response

@StabilityInferred(0)
class ChangeNumberFetcher(
    val endPoint: ChangeNumberEndpoint
) : BaseFetcher() {

    fun requestOtpChangePhoneNumber(phoneNumber: String): Flow<ApiResponse<Boolean>> {
        // Nothing is sent until the returned flow is collected, and each new collection sends a
        // new request.
        return flow { emit(endPoint.requestOtpChangePhoneNumber(ChangeMobileRequestRequestModel(mobile = phoneNumber))) }
            .handleExceptions().flatMapMerge { response: Response<ChangeMobileRequestResponseModel> ->
                if (response.isSuccessful && response.body() != null) {
                    flowOf(ApiResponse.Success(true))
                } else {
                    // analyzeError gets the whole response, so it handles both non-2xx codes and a
                    // missing body.
                    flowOf(ApiResponse.Failure(analyzeError(response)))
                }
            }
    }

    /**
     * Same shape as the request call, but it sends the number together with the code the user
     * entered.
     */
    fun verifyOtpChangePhoneNumber(phoneNumber: String, verificationCode: String): Flow<ApiResponse<Boolean>> {
        return flow {
            emit(
                endPoint.verifyOtpChangePhoneNumber(
                    ChangeMobileConfirmRequestModel(mobile = phoneNumber, verificationCode = verificationCode)
                )
            )
        }
            .handleExceptions().flatMapMerge { response: Response<ChangeMobileConfirmResponseModel> ->
                if (response.isSuccessful && response.body() != null) {
                    flowOf(ApiResponse.Success(true))
                } else {
                    flowOf(ApiResponse.Failure(analyzeError(response)))
                }
            }
    }
}
