/*
 * Returns the repository's vendor link, with an empty string when it is null.
 */
package ir.bratera.bratera.domain

import ir.bratera.bratera.usersession.UserSessionRepository

class GetVendorUrlUseCase(private val userSessionRepo: UserSessionRepository) {


    fun getVendorUrl(): String {
        return userSessionRepo.vendorLink ?: ""
    }
}
