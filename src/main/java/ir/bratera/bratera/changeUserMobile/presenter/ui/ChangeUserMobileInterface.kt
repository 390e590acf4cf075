/*
 * Callbacks that a mobile-change step uses to reach its host: moving between the enter, verify and
 * success steps, finishing, and requesting, resending and verifying codes for the current and new
 * numbers.
 */
package ir.bratera.bratera.changeUserMobile.presenter.ui

import android.os.Bundle

interface ChangeUserMobileInterface {
    fun finishFragment(phoneNumber: String?)
    fun goToEnterNewMobileFragment()
    fun goToVerifyNewMobileFragment(bundle : Bundle? = null)
    fun goToSuccessNewMobileFragment(bundle : Bundle? = null)
    fun requestOtpForNewMobile(mobile: String)
    fun resendOtpForNewMobile(mobile: String)
    fun verifyOtpForNewMobile(mobile: String, verificationCode: String)
    fun verifyOtpForCurrentMobile(verificationCode: String)
    fun resendOtpForCurrentMobile()
}
