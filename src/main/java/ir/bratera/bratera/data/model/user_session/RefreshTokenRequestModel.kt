/*
 * Gson request body that trades an old refresh token and a client id for new tokens.
 */
package ir.bratera.bratera.data.model.user_session

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestModel(
        @SerializedName("refresh_token")
        val oldRefreshToken : String,
        @SerializedName("client_id")
        val clientID : Int
)
