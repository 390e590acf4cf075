/*
 * Maps snake_case token JSON keys onto properties for Gson.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys leave empty strings or zero.
 */
data class Token(
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("refresh_token")
    val refreshToken: String = "",
    @SerializedName("expires_in")
    val expiresIn: Long = 0L
)
