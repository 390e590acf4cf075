/*
 * Gives the authentication screens their calls by handing each one to a repository. The OTP
 * request and OTP login go to the user repository, password login goes to the session repository,
 * and the vendor check goes to the vendor repository. Each method returns the repository's
 * LiveData of DataWrapper as it is, and the caller observes it for the outcome. The view model
 * holds no state of its own, so the calls can be made in any order.
 */
package ir.bratera.bratera.auth.presentation.steps.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.auth.data.model.OtpLoginRequestModel
import ir.bratera.bratera.auth.data.model.OtpLoginResponseModel
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.user.UserRepository
import ir.bratera.bratera.usersession.UserSessionRepository

import javax.inject.Inject

@HiltViewModel
class AuthStepsViewModel @Inject constructor(
    private val userSessionRepository: UserSessionRepository,
    private val userRepository: UserRepository,
    private val vendorRepository: VendorRepository
) : ViewModel() {

    /**
     * The Boolean in the wrapper is whatever the repository reports for the OTP request; the phone
     * number is not checked here.
     */
    fun sendVerificationCode(phoneNumber: String): LiveData<DataWrapper<Boolean>> =
        userRepository.requestOtpCode(phoneNumber = phoneNumber)

    fun checkVerificationCode(
        phoneNumber: String,
        verificationCode: String
    ): LiveData<DataWrapper<OtpLoginResponseModel>> {
        // The client id is always sent as 13, whatever the length of verificationCode.
        val otpLoginRequestModel = OtpLoginRequestModel(
            mobile = phoneNumber,
            clientId = 13,
            otpCode = verificationCode
        )
        // The OTP login response is handed back unchanged, so any session data it carries is left
        // for the caller to use.
        return userRepository.requestOtpLogin(otpLoginRequestModel = otpLoginRequestModel)
    }

    fun login(mobileNumber: String, password: String): LiveData<DataWrapper<Boolean>> =
        userSessionRepository.login(mobileNumberOrUsername = mobileNumber, password = password)

    fun hasVendor(userSession: UserSession): LiveData<DataWrapper<Boolean>> = vendorRepository.hasVendor(userSession)
}
