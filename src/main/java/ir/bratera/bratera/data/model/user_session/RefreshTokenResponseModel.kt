/*
 * Gson response body for a token refresh, with a token that may be missing.
 */
package ir.bratera.bratera.data.model.user_session

import com.google.gson.annotations.SerializedName

import ir.bratera.bratera.data.model.user.TokenResponseModel

data class RefreshTokenResponseModel(
        @SerializedName("token")
        val token: TokenResponseModel? = null
)
