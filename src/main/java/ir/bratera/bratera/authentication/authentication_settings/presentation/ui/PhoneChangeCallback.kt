/*
 * Applies a changed phone number to the settings fragment by storing it on the fragment's
 * financial settings and showing it in the phone number view.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui

import ir.bratera.bratera.databinding.FragmentAuthenticationSettingsBinding
import ir.bratera.bratera.signupjourney.presention.widget.setPhoneNumber

class PhoneChangeCallback(private val fragment: AuthenticationSettingsFragment) :
    AuthenticationSettingsFragment.ChangeNumberCallBack {
    override fun phoneChanged(phoneNumber: String?) {
        // Skipped when financialSettings is null, but the view below is still updated, with a null
        // number shown as an empty string.
        fragment.financialSettings?.userMobile = phoneNumber
        (fragment.binding as FragmentAuthenticationSettingsBinding).vPhoneNumber.setPhoneNumber(phoneNumber.orEmpty())
    }
}
