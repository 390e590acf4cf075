/*
 * Gives AuthActivity the first-open flag from AppConfigRepository and holds constants for the auth
 * screens.
 */
package ir.bratera.bratera.auth.presentation

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.data.repository.AppConfigRepository

import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository
) : ViewModel() {

    /**
     * Reads the repository value on every call with no caching here; AuthActivity asks once per
     * onCreate.
     */
    fun isFirstOpen(): Boolean {
        return appConfigRepository.isFirstOpen
    }

    companion object {
        const val CLIENT_ID: Int = 13
        const val ARG_MOBILE_NUMBER: String = "mobileNumber"
        const val ARG_VERIFICATION_CODE: String = "verificationCode"
    }
}
