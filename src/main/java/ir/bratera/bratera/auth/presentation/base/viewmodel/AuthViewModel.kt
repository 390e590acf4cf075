/*
 * Gives authentication screens the vendor-creation feature flag and the first-open setting, plus
 * shared keys for passing a mobile number and verification code between screens.
 */
package ir.bratera.bratera.auth.presentation.base.viewmodel

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.data.repository.AppConfigRepository
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository

class AuthViewModel(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val appConfigRepository: AppConfigRepository
) : ViewModel() {
    /**
     * The flag is read once, when the view model is built, so a flag change after that is not seen
     * until a new instance is created.
     */
    private val isCreationFlagVendorCreateActive = featureFlagsRepository.getVendorCreationFlags().vendorCreate
    fun isCreationFlagVendorCreateActive() = isCreationFlagVendorCreateActive

    fun isFirstOpen() = appConfigRepository.isFirstOpen

    companion object {
        const val CLIENT_ID = 13
        const val ARG_MOBILE_NUMBER = "mobileNumber"
        const val ARG_VERIFICATION_CODE = "verificationCode"
    }
}
