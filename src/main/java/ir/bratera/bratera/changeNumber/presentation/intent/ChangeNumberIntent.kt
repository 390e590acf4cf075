/*
 * User intents of the change-number flow: request or resend a change for a phone number, or
 * confirm it with a verification code.
 */
package ir.bratera.bratera.changeNumber.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent

sealed class ChangeNumberIntent : UiIntent {
    data class RequestChangeNumber(val phoneNumber: String) : ChangeNumberIntent()
    data class ResendChangeNumber(val phoneNumber: String) : ChangeNumberIntent()
    data class ConfirmChangeNumber(val phoneNumber: String, val verificationCode: String) : ChangeNumberIntent()
}
