/*
 * Gives the share dialog the vendor's link and name, read from the session repository on every
 * call; either may be null.
 */
package ir.bratera.bratera.viewmodel

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.usersession.UserSessionRepository

class ShareVendorDialogViewModel(
    private val userSessionRepository: UserSessionRepository
) : ViewModel() {
    fun getVendorLink(): String? {
        return userSessionRepository.vendorLink
    }

    fun getVendorName(): String? {
        return userSessionRepository.vendorName
    }
}
