/*
 * Returns the stored session's access token, or null when no session exists.
 */
package ir.bratera.bratera.domain

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs

class GetTokenUseCase(private val userSessionSharedPrefs: UserSessionSharedPrefs) {
    fun getToken():String? =userSessionSharedPrefs.getUserSession()?.accessToken
}
