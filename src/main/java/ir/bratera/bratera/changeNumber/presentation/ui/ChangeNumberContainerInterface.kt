/*
 * Lets the change-number steps advance the flow, start requests and end it without depending on
 * the hosting fragment.
 */
package ir.bratera.bratera.changeNumber.presentation.ui

import android.os.Bundle

interface ChangeNumberContainerInterface {
  fun goToVerifyPhoneNumberFragment(bundle: Bundle)

  fun goToSuccessMessageFragment(bundle: Bundle)

  fun requestChangeNumber(phoneNumber : String)

  fun resendChangeNumber(phoneNumber : String)

  fun confirmChangeNumber(phoneNumber : String, verificationCode : String)

  fun finishFragment(phoneNumber : String?)
}
