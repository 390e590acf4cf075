/*
 * Models a Gson-parsed reply that pairs a token set with the identity of a user.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

data class OtpResponseModel(
    @SerializedName("token") val token: Token,
    @SerializedName("user") val user: User
) {
    /**
     * Each SerializedName maps a snake_case JSON key onto a camelCase property; Gson sets fields
     * by reflection, so an absent key can still leave a non-null property null.
     */
    data class Token(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("expires_in") val expiresIn: Int,
        @SerializedName("refresh_token") val refreshToken: String,
        @SerializedName("token_type") val tokenType: String
    )

    data class User(
        @SerializedName("hash_id") val hashId: String,
        @SerializedName("id") val id: Int
    )
}
