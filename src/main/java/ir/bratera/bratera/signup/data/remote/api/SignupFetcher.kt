/*
 * Turns signup input into a cold Flow of ApiResponse<UserSession>. The input is mapped to a
 * request, sent through the endpoint, passed through handleExceptions and then mapped to Success
 * with a session or to Failure from analyzeError. Nothing is sent until the flow is collected, and
 * each collection sends a new request.
 */
package ir.bratera.bratera.signup.data.remote.api

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.base.handleExceptions
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.signup.data.remote.map.SignupRequestModelMapper
import ir.bratera.bratera.signup.data.remote.map.SignupResponseModelMapper
import ir.bratera.bratera.signup.domain.model.CreateUserInput

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SignupFetcher @Inject constructor(
    val endpoint: SignupEndpoint,
    private val requestModelMapper: SignupRequestModelMapper,
    private val responseModelMapper: SignupResponseModelMapper
) : BaseFetcher() {

    fun signup(userInput: CreateUserInput): Flow<ApiResponse<UserSession>> =
        flow { emit(endpoint.signup(requestModelMapper.mapFrom(userInput))) }
            .handleExceptions()
            .map {
                // Success needs both a 2xx status and a body; a 204 reply has a null body and so
                // becomes a Failure.
                if (it.isSuccessful && it.body() != null) {
                    // The non-null assertion holds because the body was checked just above.
                    val mapModel = responseModelMapper.mapFrom(it.body()!!)
                    ApiResponse.Success(mapModel)
                } else {
                    ApiResponse.Failure<UserSession>(analyzeError(it))
                }
            }
}
