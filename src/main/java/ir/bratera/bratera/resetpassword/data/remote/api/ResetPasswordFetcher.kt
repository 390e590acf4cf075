/*
 * Turns each reset-password endpoint call into a cold Flow that does nothing until collected. Each
 * flow builds a request model tagged with AuthFetcher.CLIENT_ID, emits the raw Response, runs it
 * through handleExceptions, and then maps it to one ApiResponse. A successful status with a
 * non-null body counts as Success. Any other response goes through BaseFetcher's analyzeError and
 * becomes a Failure.
 */
package ir.bratera.bratera.resetpassword.data.remote.api

import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.resetpassword.data.map.ResetPasswordMapper
import ir.bratera.bratera.resetpassword.data.remote.model.CheckVerificationCodeRequestModel
import ir.bratera.bratera.resetpassword.data.remote.model.RequestForgotPasswordRequestModel
import ir.bratera.bratera.resetpassword.data.remote.model.ResetForgotPasswordRequestModel
import ir.bratera.bratera.data.base.handleExceptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ResetPasswordFetcher(
    val endpoint: ResetPasswordEndpoint,
    val mapper: ResetPasswordMapper
) : BaseFetcher() {

    fun checkVerificationCode(verificationCode: Int, mobileNumber: String): Flow<ApiResponse<Boolean>> {
        return flow {
            // The Int code is sent as its decimal string; for example, 4821 becomes "4821".
            CheckVerificationCodeRequestModel(
                mobileNumber = mobileNumber, verificationCode = verificationCode.toString(), clientID = AuthFetcher.CLIENT_ID
            ).also {
                // One request gives one emission, so flatMapMerge below yields exactly one
                // ApiResponse for each collection.
                emit(
                    endpoint.checkVerificationCode(it)
                )
            }
        }.handleExceptions().flatMapMerge {
            // Only the status and a non-null body are checked; the body's fields are never read,
            // so success is always the constant true.
            if (it.isSuccessful && it.body() != null) {
                flowOf(ApiResponse.Success(true))
            } else {
                flowOf(ApiResponse.Failure(analyzeError(it)))
            }
        }
    }

    fun requestForgotPassword(mobileNumber: String): Flow<ApiResponse<Boolean>> {
        return flow {
            RequestForgotPasswordRequestModel(mobileNumber, AuthFetcher.CLIENT_ID).also {
                emit(
                    endpoint.requestForgotPassword(it)
                )
            }
        }.handleExceptions().flatMapMerge {
            if (it.isSuccessful && it.body() != null) {
                flowOf(ApiResponse.Success(true))
            } else {
                flowOf(ApiResponse.Failure(analyzeError(it)))
            }
        }
    }

    /**
     * Unlike the other two calls, success here also depends on the body carrying a token, which is
     * turned into a UserSession.
     */
    fun resetForgotPassword(mobileNumber: String, verificationCode: Int, newPassword: String): Flow<ApiResponse<UserSession>> {
        return flow {
            ResetForgotPasswordRequestModel(
                mobileNumber = mobileNumber,
                verificationCode = verificationCode.toString(),
                newPassword = newPassword,
                clientID = AuthFetcher.CLIENT_ID
            ).also {
                emit(
                    endpoint.resetForgotPassword(it)
                )
            }
        }.handleExceptions().flatMapMerge {
            if (it.isSuccessful && it.body() != null) {
                // A body without a token gives a null session. The server's relative expiresIn
                // becomes an absolute time through the mapper, so "3600" plus the current
                // timestamp is stored.
                val session = it.body()?.token?.let { token ->
                    UserSession(
                        accessToken = token.accessToken,
                        refreshToken = token.refreshToken,
                        expiresIn = mapper.calculateLocalExpireIn(token.expiresIn)
                    )
                }

                // A 2xx reply that lacks a token is still reported as a Failure with a fixed
                // user-facing message.
                if (session != null) flowOf(ApiResponse.Success(session))
                else flowOf(ApiResponse.Failure(UnknownApiException("برای دریافت اطلاعات خطایی پیش آمده است. بعدا تلاش نمایید")))
            } else {
                flowOf(ApiResponse.Failure(analyzeError(it)))
            }
        }
    }
}
