/*
 * Turns one refresh-token request into a flow that emits a single FetchStatus. The suspend
 * endpoint's Response is emitted and passed through handleExceptions, then mapped by its HTTP
 * outcome to Success or Failure.
 */
package ir.bratera.bratera.usersession

import com.bratera.chat.base.BaseFetcher
import ir.bratera.bratera.data.base.FetchStatus
import ir.bratera.bratera.data.base.ServerResponseErrorMessage
import ir.bratera.bratera.data.base.handleExceptions
import ir.bratera.bratera.data.base.toShelfServerError
import ir.bratera.bratera.data.model.user_session.RefreshTokenRequestModel
import ir.bratera.bratera.data.model.user_session.RefreshTokenResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class UserSessionFetcher @Inject constructor(
    private val endpoint: UserSessionEndPoint
) : BaseFetcher() {

    fun fetch(request: RefreshTokenRequestModel)
            : Flow<FetchStatus<RefreshTokenResponseModel, ServerResponseErrorMessage>> {
        return flow {
            // The suspend call returns a Response rather than the body, so a non-2xx status
            // arrives as a value that the split below can inspect.
            val response = endpoint.refreshTokenByRetrofitResponse(request)
            emit(response)
        }.handleExceptions()
            .flatMapMerge { response ->
                if (response.isSuccessful) {
                    // A 2xx reply with no body is still a Success, carrying a default-constructed
                    // model. The casts give both branches one element type.
                    flowOf(
                        FetchStatus.Success(
                            response.code(),
                            response.body() ?: RefreshTokenResponseModel()
                        ) as FetchStatus<RefreshTokenResponseModel, ServerResponseErrorMessage>
                    )
                } else {
                    // Keeps the status code and the message (empty if null), and parses any error
                    // body with toShelfServerError.
                    flowOf(
                        FetchStatus.Failure(
                            response.code(),
                            response.message() ?: "",
                            serverError = response.errorBody()?.toShelfServerError()
                        ) as FetchStatus<RefreshTokenResponseModel, ServerResponseErrorMessage>
                    )
                }
            }
    }
}
