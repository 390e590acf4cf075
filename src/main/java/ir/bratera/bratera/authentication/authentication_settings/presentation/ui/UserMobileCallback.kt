/*
 * Handles the end of the change-mobile screen by passing a non-null new number on to the
 * phone-change callback and then hiding that screen.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui

import ir.bratera.bratera.changeUserMobile.presenter.ui.ChangeUserMobileFragment

class UserMobileCallback(
    private val callBack: AuthenticationSettingsFragment.ChangeNumberCallBack,
    private val fragment: AuthenticationSettingsFragment
) : ChangeUserMobileFragment.ChangeUserMobileCallback {
    override fun finishFragment(phoneNumber: String?) {
        if (phoneNumber != null) {
            callBack.phoneChanged(phoneNumber)
        }
        // A null number still closes the screen and leaves the shown number unchanged.
        fragment.hideChangeUserMobileFragment()
    }
}
