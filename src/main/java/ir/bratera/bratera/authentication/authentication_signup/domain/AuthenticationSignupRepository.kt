/*
 * Declares the data operations the signup screens rely on, keeping them apart from the network and
 * storage classes that implement them.
 */
package ir.bratera.bratera.authentication.authentication_signup.domain

import androidx.lifecycle.LiveData

import ir.bratera.bratera.authentication.authentication_signup.data.model.UpdateVendorAuthenticationSignupResponseModel
import ir.bratera.bratera.authentication.authentication_signup.data.model.VerifyRequestAuthenticationSignupResponseModel
import ir.bratera.bratera.authentication.authentication_signup.presentation.model.AuthenticationSignupForm
import ir.bratera.bratera.authentication.authentication_signup.presentation.model.VendorSignupUIModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.graphql.type.VendorJourneyStatesEnum

import kotlinx.coroutines.flow.Flow

interface AuthenticationSignupRepository {

    /**
     * Reads and updates come back as Flows of DomainData, while the journey-state call uses
     * LiveData of DataWrapper, so callers must observe the two kinds differently.
     */
    fun verifyUserRequest() : Flow<DomainData<VerifyRequestAuthenticationSignupResponseModel>>

    fun updateVendor(form: AuthenticationSignupForm): Flow<DomainData<UpdateVendorAuthenticationSignupResponseModel>>

    /**
     * Both arguments are nullable, so a caller may pass null for either one.
     */
    fun setVendorSignUpJourneyState(
        state: VendorJourneyStatesEnum?,
        journeyIsDone: Boolean?
    ): LiveData<DataWrapper<Boolean>>

    fun readVendor(): Flow<DomainData<VendorSignupUIModel>>

    /**
     * Returns nothing, so callers get no result or failure signal from this call.
     */
    fun updateVendorTitle(vendorTitle: String)

}
