/*
 * Wraps four OTP endpoint calls in flows of ApiResponse<Boolean>. Each method builds its request
 * inside a cold flow, so the endpoint is called only when the flow is collected, and again on
 * every new collection. The raw response stream passes through handleExceptions. flatMapMerge then
 * maps each response either to Success, carrying the body's success flag, or to Failure, built by
 * the inherited analyzeError. The only state the methods share is the injected endpoint.
 */
package ir.bratera.bratera.changeUserMobile.data

import ir.bratera.bratera.changeUserMobile.data.model.RequestOtpForNewMobileRequestModel
import ir.bratera.bratera.changeUserMobile.data.model.VerifyOtpForCurrentMobileRequestModel
import ir.bratera.bratera.changeUserMobile.data.model.VerifyOtpForNewMobileRequestModel
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.base.handleExceptions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ChangeUserMobileFetcher @Inject constructor(
    val endPoint: ChangeUserMobileEndpoint,
) : BaseFetcher() {

    fun requestOtpForCurrentMobile(): Flow<ApiResponse<Boolean>> {
        val response = flow {
            emit(endPoint.requestOtpForCurrentMobile())
        }.handleExceptions()
        return response.flatMapMerge {
            // Success needs both a successful response and a non-null body, so a successful
            // response with a null body still becomes a Failure. The !! relies on the null check
            // just before it.
            if (it.isSuccessful && it.body() != null) flowOf(ApiResponse.Success(it.body()!!.success)) else flowOf(
                ApiResponse.Failure(analyzeError(it))
            )
        }
    }

    fun requestOtpForNewMobile(mobile: String) : Flow<ApiResponse<Boolean>>{
        val response = flow {
            // The request model is created inside the flow block, so a fresh one is built on each
            // collection.
            val model = RequestOtpForNewMobileRequestModel(mobile)
            emit(endPoint.requestOtpForNewMobile(model))
        }.handleExceptions()
        return response.flatMapMerge {
            if (it.isSuccessful && it.body() != null) flowOf(ApiResponse.Success(it.body()!!.success)) else flowOf(
                ApiResponse.Failure(analyzeError(it))
            )
        }
    }


    fun verifyOtpForCurrentMobile(verificationCode : String) : Flow<ApiResponse<Boolean>>{
        val response = flow {
            val model = VerifyOtpForCurrentMobileRequestModel(verificationCode)
            emit(endPoint.verifyOtpForCurrentMobile(model))
        }.handleExceptions()
        return response.flatMapMerge {
            if (it.isSuccessful && it.body() != null) flowOf(ApiResponse.Success(it.body()!!.success)) else flowOf(
                ApiResponse.Failure(analyzeError(it))
            )
        }
    }

    fun verifyOtpForNewMobile(mobile : String, verificationCode: String) : Flow<ApiResponse<Boolean>>{
        val response = flow {
            val model = VerifyOtpForNewMobileRequestModel(mobile, verificationCode)
            emit(endPoint.verifyOtpForNewMobile(model))
        }.handleExceptions()
        return response.flatMapMerge {
            // This mapping is the same in all four methods, so a change to success or failure
            // handling must be made in each of them.
            if (it.isSuccessful && it.body() != null) flowOf(ApiResponse.Success(it.body()!!.success)) else flowOf(
                ApiResponse.Failure(analyzeError(it))
            )
        }
    }


}
