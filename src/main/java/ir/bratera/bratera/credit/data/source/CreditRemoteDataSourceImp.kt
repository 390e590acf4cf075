/*
 * Turns credit requests into cold flows, each emitting one `ApiResponse` per collection: REST
 * calls go through `CreditRetrofitService`, and the cash-credit request goes through
 * `CreditApolloService`. The Retrofit paths pass the raw response through `handleExceptions` and
 * then map it to Success or Failure, with failures described by `analyzeError` from
 * `BaseDataSource`. The Apollo path does its own error parsing and has `catch` placed after `map`,
 * so exceptions thrown while mapping also become a Failure.
 */
package ir.bratera.bratera.credit.data.source

import com.google.gson.Gson
import com.google.gson.JsonParser
import ir.bratera.bratera.common.base.mvi.BaseDataSource
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.credit.data.entity.request.BankInfoBody
import ir.bratera.bratera.credit.data.remote.CreditApolloService
import ir.bratera.bratera.credit.data.remote.CreditRetrofitService
import ir.bratera.bratera.credit.domain.entity.DomainCreditHistory
import ir.bratera.bratera.credit.domain.entity.DomainUserCredit
import ir.bratera.bratera.credit.domain.entity.mapper.CreditHistoryMapper
import ir.bratera.bratera.credit.domain.entity.mapper.UserCreditMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CreditRemoteDataSourceImp @Inject constructor(
    private val creditRetrofitService: CreditRetrofitService,
    private val creditApolloService: CreditApolloService,
    internal val userCreditMapper: UserCreditMapper,
) : BaseDataSource(), CreditRemoteDataSource {

    override fun getCreditHistory(
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<DomainCreditHistory>> {
        return flow {
            // The flow is cold, so each collection sends a new request.
            emit(creditRetrofitService.getCreditHistory(limit = limit, offset = offset))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                // Success needs both a successful status and a non-null body, so a 2xx response
                // with an empty body goes to `analyzeError`; this mapper is created on each
                // emission, unlike the injected `userCreditMapper`.
                ApiResponse.Success(CreditHistoryMapper().mapFrom(response.body()!!))
            } else {
                ApiResponse.Failure(analyzeError(response))
            }
        }
    }

    override fun getUserCredit(): Flow<ApiResponse<DomainUserCredit>> {
        return flow {
            emit(creditRetrofitService.getUserCredit())
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null)
                ApiResponse.Success(userCreditMapper.mapFrom(response.body()!!))
            else ApiResponse.Failure(analyzeError(response))
        }
    }

    override fun setUserBankInfo(body: BankInfoBody): Flow<ApiResponse<Any>> {
        return flow {
            // The body is passed through unmapped as `Any`, so callers receive whatever type the
            // service declares.
            emit(creditRetrofitService.setUserBankInfo(body))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) ApiResponse.Success(response.body()!!)
            else ApiResponse.Failure(analyzeError(response))
        }
    }

    /**
     * Because `catch` follows `map`, a throw from `asJsonArray` or `asString` on an unexpected
     * error shape is emitted as a Failure rather than ending the flow with an exception.
     */
    override fun getCashCreditRequest(): Flow<ApiResponse<Boolean>> {
        return flow {
            emit(creditApolloService.getCashCreditRequestMutation())
        }.map { response ->
            if (!response.hasErrors() && response.data != null)
                // A null `getCashCreditRequest` field still yields Success(false), so false does
                // not distinguish "declined" from "absent".
                ApiResponse.Success(response.data!!.getCashCreditRequest ?: false)
            else {
                // Prefer the first server message from the "messages" attribute, else the plain error message
                response.errors?.get(0)?.customAttributes?.get("messages")?.let {
                    // Serialising and reparsing gives a `JsonElement` whatever runtime type the
                    // attribute has; for example {"message":["Limit exceeded"]} yields
                    // Failure("Limit exceeded").
                    val data = JsonParser.parseString(Gson().toJson(it))
                    if (data.isJsonObject) {
                        val messages = data.asJsonObject["message"]?.asJsonArray
                        if (messages != null && messages.size() > 0) {
                            return@map ApiResponse.Failure(
                                Exception(
                                    messages[0].asString
                                )
                            )
                        }
                    }
                }
                // Reached when there is no "messages" attribute, it is not an object, or its array
                // is empty; with no errors at all the message is "".
                ApiResponse.Failure(Exception(response.errors?.get(0)?.message ?: ""))
            }
        }.catch { emit(ApiResponse.Failure(Exception(it))) }
    }
}
