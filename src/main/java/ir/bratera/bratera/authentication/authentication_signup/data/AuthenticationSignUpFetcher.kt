/*
 * Wraps the vendor sign-up network calls: three Retrofit endpoint calls are exposed as cold Flows,
 * and one GraphQL mutation is reported through a callback. Each Flow emits a single endpoint
 * Response and passes it through handleExceptions. It then maps that Response to
 * APIResponseWrapper.Success when the call succeeded with a non-null body, and otherwise to a
 * Failure built by analyzeError. The mutation path enqueues on ApolloClient and reports to a
 * ResponseListener through a DataWrapper.
 */
package ir.bratera.bratera.authentication.authentication_signup.data

import com.apollographql.apollo.ApolloClient
import ir.bratera.bratera.authentication.authentication_signup.data.model.UpdateVendorAuthenticationSignupRequestModel
import ir.bratera.bratera.authentication.authentication_signup.data.model.UpdateVendorAuthenticationSignupResponseModel
import ir.bratera.bratera.authentication.authentication_signup.data.model.VendorSignupResponseModel
import ir.bratera.bratera.authentication.authentication_signup.data.model.VerifyRequestAuthenticationSignupResponseModel
import ir.bratera.bratera.authentication.authentication_signup.presentation.model.AuthenticationSignupForm
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.data.source.remote.ApiCallback
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener
import ir.bratera.bratera.data.base.handleExceptions
import ir.bratera.graphql.SetVendorSignUpJourneyStateMutation
import ir.bratera.graphql.type.VendorJourneyStatesEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * Holds no mutable state of its own beyond the injected endpoint and Apollo client, so the methods
 * carry no required call order among themselves.
 */
class AuthenticationSignUpFetcher @Inject constructor(
    private val endPoint: AuthenticationSignupEndpoint,
    private val apolloClient: ApolloClient,
) : BaseFetcher() {
    fun readVendor(): Flow<APIResponseWrapper<VendorSignupResponseModel>> {
        // The request is made inside flow {}, so nothing is sent until a collector subscribes, and
        // each new collection sends the request again.
        return flow { emit(endPoint.readVendor()) }
            .handleExceptions()
            .map<Response<VendorSignupResponseModel>, APIResponseWrapper<VendorSignupResponseModel>> { response ->
                if (response.isSuccessful && response.body() != null) {
                    // The !! is covered by the null check in the same condition, so a successful
                    // response with an empty body still becomes Failure rather than throwing.
                    APIResponseWrapper.Success(response.body()!!)
                } else {
                    APIResponseWrapper.Failure(analyzeError(response))
                }
            }
    }

    fun updateVendor(form: AuthenticationSignupForm): Flow<APIResponseWrapper<UpdateVendorAuthenticationSignupResponseModel>> {
        // Blank fields and a zero bank id are sent as null
        val request = UpdateVendorAuthenticationSignupRequestModel(
            nationalCode = form.nationalCode.ifBlank { null },
            foreignCitizenCode = form.foreignCitizenCode.ifBlank { null },
            birthday = form.birthday.ifBlank { null },
            shebaNumber = form.shebaNumber.ifBlank { null },
            shebaOwner = form.bankAccountOwnerName.ifBlank { null },
            shebaBank = if (form.bankId == 0L) null else form.bankId
        )
        // The request model is built when updateVendor is called, but the HTTP call waits for
        // collection. For example, a form with nationalCode "  " and bankId 0 sends both
        // nationalCode and shebaBank as null.
        return flow { emit(endPoint.updateVendor(request)) }
            .handleExceptions()
            .map<Response<UpdateVendorAuthenticationSignupResponseModel>, APIResponseWrapper<UpdateVendorAuthenticationSignupResponseModel>> { response ->
                if (response.isSuccessful && response.body() != null) {
                    APIResponseWrapper.Success(response.body()!!)
                } else {
                    APIResponseWrapper.Failure(analyzeError(response))
                }
            }
    }

    fun verifyUserRequest(): Flow<APIResponseWrapper<VerifyRequestAuthenticationSignupResponseModel>> {
        return flow {
            // Only mobile verification is requested here; sheba verification is passed as false on
            // every call.
            emit(
                endPoint.verifyRequest(
                    verifyMobile = true,
                    verifySheba = false
                )
            )
        }
            .handleExceptions()
            .map<Response<VerifyRequestAuthenticationSignupResponseModel>, APIResponseWrapper<VerifyRequestAuthenticationSignupResponseModel>> { response ->
                if (response.isSuccessful && response.body() != null) {
                    APIResponseWrapper.Success(response.body()!!)
                } else {
                    APIResponseWrapper.Failure(analyzeError(response))
                }
            }
    }

    fun setVendorSignUpJourneyState(state: VendorJourneyStatesEnum?,journeyIsDone: Boolean?,listener: ResponseListener<Boolean>) {

        // journeyIsDone is applied to the builder only when it is non-null, so a null leaves that
        // builder field unset rather than setting it to false.
        val query =   SetVendorSignUpJourneyStateMutation.builder().state(state!!).apply {
            journeyIsDone?.let {
                journeyIsDone(it)
            }
        }.build()

        // Unlike the Flow methods, this starts the request immediately and returns nothing; the
        // outcome reaches the caller later, only through listener.
        apolloClient.mutate(query)
            .enqueue(
                object : ApiCallback<SetVendorSignUpJourneyStateMutation.Data, Boolean>() {
                    override fun handleResponseData(data: SetVendorSignUpJourneyStateMutation.Data) {
                        // On success the error slot of DataWrapper is null and the mutation result
                        // fills the second slot; the exception path below fills the slots the
                        // other way round.
                        listener.onResponse(DataWrapper(null, data?.setVendorSignUpJourneyState))
                    }
                    override fun handleApiException(exception: Exception) {
                        listener.onResponse(DataWrapper(exception, null))
                    }

                })
    }

}
