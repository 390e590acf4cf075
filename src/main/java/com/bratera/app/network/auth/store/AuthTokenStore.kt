/*
 * Contract for storing, reading and clearing the access and refresh token pair.
 */
package com.bratera.app.network.auth.store

import com.bratera.app.network.auth.AuthToken

interface AuthTokenStore {
    fun getToken(): AuthToken?
    fun saveToken(authToken: AuthToken)
    fun deleteToken()
    fun doesTokenExist(): Boolean
}
