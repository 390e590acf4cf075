/*
 * Gson-mapped token payload of four strings; expiresIn stays a String, so numeric use needs
 * parsing.
 */
package ir.bratera.bratera.auth.data.model

import com.google.gson.annotations.SerializedName

data class TokenResponseModel(
    @SerializedName("token_type")
    val tokenType: String,

    @SerializedName("expires_in")
    val expiresIn: String,

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String

)
