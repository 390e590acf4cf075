/*
 * Holds the access and refresh token pair that is read from and saved to AuthTokenStore.
 */
package com.bratera.app.network.auth

data class AuthToken(val accessToken: String, val refreshToken: String)
