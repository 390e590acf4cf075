/*
 * Sends an app rating as a cold flow and maps the Retrofit response to Success(Unit) on a 2xx
 * status, otherwise to a Failure built by analyzeError.
 */
package ir.bratera.bratera.rateapp.data

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.handleExceptions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class RateAppDataSource @Inject constructor(
    val endPoint: RateAppEndPoint
) : BaseFetcher() {

    fun sendAppRate(request: SendAppRateRequestModel): Flow<ApiResponse<Unit>> {
        // Nothing is sent until the flow is collected, and each new collection sends the request
        // again.
        return flow {
            emit(endPoint.sendAppRate(request))
        }.handleExceptions().map { response ->
            if (response.isSuccessful)
                ApiResponse.Success(Unit)
            else
                ApiResponse.Failure(analyzeError(response))
        }
    }
}
