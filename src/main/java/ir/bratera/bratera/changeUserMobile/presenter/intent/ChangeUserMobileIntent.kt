/*
 * MVI intents the mobile-change screen can send, split between the current-number and new-number
 * OTP steps.
 */
package ir.bratera.bratera.changeUserMobile.presenter.intent

import ir.bratera.bratera.common.base.mvi.UiIntent

sealed class ChangeUserMobileIntent : UiIntent {
    /**
     * Carries no data, so one shared object is enough.
     */
    object ResendOtpForCurrentMobile : ChangeUserMobileIntent()
    data class VerifyOtpForCurrentMobile(val verificationCode: String) : ChangeUserMobileIntent()
    data class RequestOtpForNewMobile(val mobile: String) : ChangeUserMobileIntent()
    data class ResendOtpForNewMobile(val mobile: String) : ChangeUserMobileIntent()
    /**
     * Holds the mobile as well as the code, because the new-number verify call takes both.
     */
    data class VerifyOtpForNewMobile(val mobile: String, val verificationCode: String) :
        ChangeUserMobileIntent()
}
