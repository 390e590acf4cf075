/*
 * Wraps each call to the authentication-settings endpoint in a cold Flow that emits the endpoint's
 * response once, passes it through handleExceptions, then maps it to an APIResponseWrapper. A
 * response becomes Success only when it is successful and its body is non-null; any other response
 * becomes Failure, built by analyzeError from BaseFetcher. Nothing is sent until the returned flow
 * is collected, and each new collection sends the request again. The methods share no state apart
 * from the injected endpoint.
 */
package ir.bratera.bratera.authentication.authentication_settings.data

import ir.bratera.bratera.authentication.authentication_settings.data.model.RemoveUserVerifyHistoryLogAuthenticationSettingsResponseModel
import ir.bratera.bratera.authentication.authentication_settings.data.model.UpdateVendorFinancialSettingsRequestModel
import ir.bratera.bratera.authentication.authentication_settings.data.model.UpdateVendorFinancialSettingsResponseModel
import ir.bratera.bratera.authentication.authentication_settings.data.model.VerifyRequestAuthenticationSettingsResponseModel
import ir.bratera.bratera.authentication.authentication_settings.domain.FinancialSettingsInfo
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.extension.getEmptyAsNull
import ir.bratera.bratera.featureflags.data.model.EnumerationChildrenResponse
import ir.bratera.bratera.data.base.handleExceptions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Suppress("MemberVisibilityCanBePrivate")
class AuthenticationSettingsFetcher @Inject constructor(
    private val endPoint: AuthenticationSettingsEndpoint
) : BaseFetcher() {

    /**
     * Emits the children of one fixed enumeration, unwrapped as a plain list on success.
     */
    fun getBanks(): Flow<APIResponseWrapper<List<EnumerationChildrenResponse>>> {
        return flow {
            // Enumeration id of the bank list
            emit(endPoint.getEnumerationChildren("3075"))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                // The non-null check one line up is what makes this non-null assertion hold; a
                // successful response with an empty body goes to Failure instead.
                APIResponseWrapper.Success(response.body()!!)
            } else {
                APIResponseWrapper.Failure(analyzeError(response))
            }
        }
    }

    fun removeUserVerifyHistoryLog(): Flow<APIResponseWrapper<RemoveUserVerifyHistoryLogAuthenticationSettingsResponseModel>> {
        return flow {
            emit(endPoint.removeUserVerifyHistoryLog())
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                APIResponseWrapper.Success(response.body()!!)
            } else {
                APIResponseWrapper.Failure(analyzeError(response))
            }
        }
    }

    fun updateVendorFinancialSettings(form: FinancialSettingsInfo): Flow<APIResponseWrapper<UpdateVendorFinancialSettingsResponseModel>> {
        return flow {
            // The request model is built inside the flow builder, so the form is read only when
            // the flow is collected, not when this method is called.
            val requestModel = makeRequestModel(form)
            emit(endPoint.updateVendorFinancialSettings(requestModel))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                APIResponseWrapper.Success(response.body()!!)
            } else {
                APIResponseWrapper.Failure(analyzeError(response))
            }
        }
    }

    /**
     * Only nationalCode and foreignCitizenCode go through getEmptyAsNull; the other fields are
     * passed unchanged. Arguments are positional, so their order must match the constructor of
     * UpdateVendorFinancialSettingsRequestModel.
     */
    private fun makeRequestModel(form: FinancialSettingsInfo) =
        with(form) {
            UpdateVendorFinancialSettingsRequestModel(
                nationalCode.getEmptyAsNull(),
                foreignCitizenCode.getEmptyAsNull(),
                birthday,
                shebaNumber,
                bankAccountOwnerName, bankId
            )
        }

    fun verifyUserRequest(): Flow<APIResponseWrapper<VerifyRequestAuthenticationSettingsResponseModel>> {
        return flow {
            // Passes the two flags as true then false; verifyVendorRequest passes the reverse
            // pair, and that pair is the only difference between the two methods.
            emit(endPoint.verifyRequest(true, false))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                APIResponseWrapper.Success(response.body()!!)
            } else {
                APIResponseWrapper.Failure(analyzeError(response))
            }
        }
    }

    fun verifyVendorRequest(): Flow<APIResponseWrapper<VerifyRequestAuthenticationSettingsResponseModel>> {
        return flow {
            emit(endPoint.verifyRequest(false, true))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                APIResponseWrapper.Success(response.body()!!)
            } else {
                APIResponseWrapper.Failure(analyzeError(response))
            }
        }
    }
}
