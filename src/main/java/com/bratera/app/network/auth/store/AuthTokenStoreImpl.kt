/*
 * Keeps the token pair in the auth-qualified SharedPreferences under two keys. A read builds an
 * AuthToken only when both keys are present. Writes and deletes commit synchronously.
 */
package com.bratera.app.network.auth.store

import android.content.SharedPreferences

import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.AuthSharedPrefs

import javax.inject.Inject

class AuthTokenStoreImpl @Inject constructor(
    @AuthSharedPrefs private val sharedPrefs: SharedPreferences
) : AuthTokenStore {

    override fun getToken(): AuthToken? {
        val accessToken = sharedPrefs.getString(KEY_ACCESS_TOKEN, null)
        val refreshToken = sharedPrefs.getString(KEY_REFRESH_TOKEN, null)

        // A half-written pair, such as an access token with no refresh token, counts as no token
        // at all.
        return if (accessToken != null && refreshToken != null) {
            AuthToken(
                accessToken = accessToken,
                refreshToken = refreshToken
            )
        } else {
            null
        }
    }

    override fun saveToken(authToken: AuthToken) {
        sharedPrefs.edit()
            .putString(KEY_ACCESS_TOKEN, authToken.accessToken)
            .putString(KEY_REFRESH_TOKEN, authToken.refreshToken)
            .commit()
    }

    override fun deleteToken() {
        // clear() wipes every key in this preferences file, not only the two token keys.
        sharedPrefs.edit().clear().commit()
    }

    override fun doesTokenExist(): Boolean {
        return getToken() != null
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "at"
        private const val KEY_REFRESH_TOKEN = "rt"
    }
}
