/*
 * Adapts the signup fetcher's results for the domain layer. The three flow-returning calls map
 * each APIResponseWrapper emission to DomainData: a failure keeps its error, and a success keeps
 * its data as is, except the vendor read, which reduces it to the owner's mobile number. The
 * journey-state call instead turns a fetcher callback into LiveData. The title update writes only
 * to the session shared preferences and makes no fetcher call.
 */
package ir.bratera.bratera.authentication.authentication_signup.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.bratera.bratera.authentication.authentication_signup.data.model.UpdateVendorAuthenticationSignupResponseModel
import ir.bratera.bratera.authentication.authentication_signup.data.model.VerifyRequestAuthenticationSignupResponseModel
import ir.bratera.bratera.authentication.authentication_signup.domain.AuthenticationSignupRepository
import ir.bratera.bratera.authentication.authentication_signup.presentation.model.AuthenticationSignupForm
import ir.bratera.bratera.authentication.authentication_signup.presentation.model.VendorSignupUIModel
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.graphql.type.VendorJourneyStatesEnum

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthenticationSignupRepositoryImpl @Inject constructor(private val fetcher: AuthenticationSignUpFetcher, private val userSessionSharedPrefs: UserSessionSharedPrefs) :
    AuthenticationSignupRepository {

    override fun readVendor(): Flow<DomainData<VendorSignupUIModel>> {
        val domain = fetcher.readVendor()
        return domain.map { data ->
            when (data) {
                is APIResponseWrapper.Failure -> DomainData.Failure(data.error)
                is APIResponseWrapper.Success -> {
                    // A missing owner or mobile falls back to an empty string, so the result is
                    // still a Success rather than a Failure.
                    val response = VendorSignupUIModel(userMobile = data.data.owner?.mobile ?: "")
                    DomainData.Success(response)
                }
            }
        }

    }

    override fun setVendorSignUpJourneyState(
        state: VendorJourneyStatesEnum?,
        journeyIsDone: Boolean?
    ): LiveData<DataWrapper<Boolean>> {
        // Each call gets its own LiveData and returns it before the fetcher answers, so observers
        // see nothing until the callback runs. postValue can be called from any thread, and rapid
        // repeated posts may reach observers only as the latest value.
        val liveData = MutableLiveData<DataWrapper<Boolean>>()
        fetcher.setVendorSignUpJourneyState(state, journeyIsDone) {
            liveData.postValue(it)
        }
        return liveData
    }

    override fun updateVendor(form: AuthenticationSignupForm): Flow<DomainData<UpdateVendorAuthenticationSignupResponseModel>> {
        val domain = fetcher.updateVendor(form)
        // The fetcher's response model is passed through unchanged, so this flow and
        // verifyUserRequest differ only in their types.
        return domain.map { data ->
            when (data) {
                is APIResponseWrapper.Failure -> DomainData.Failure(data.error)
                is APIResponseWrapper.Success -> DomainData.Success(data.data)

            }
        }
    }

    override fun verifyUserRequest(): Flow<DomainData<VerifyRequestAuthenticationSignupResponseModel>> {
        val domain = fetcher.verifyUserRequest()
        return domain.map { data ->
            when (data) {
                is APIResponseWrapper.Failure -> DomainData.Failure(data.error)
                is APIResponseWrapper.Success -> DomainData.Success(data.data)
            }
        }
    }

    /**
     * The title is stored locally only and is not sent anywhere.
     */
    override fun updateVendorTitle(vendorTitle: String){
        userSessionSharedPrefs.setVendorName(vendorTitle)
    }
}
