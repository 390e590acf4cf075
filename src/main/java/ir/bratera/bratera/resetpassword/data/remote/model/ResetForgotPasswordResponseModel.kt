/*
 * Wraps the nullable token model read from the JSON key token.
 */
package ir.bratera.bratera.resetpassword.data.remote.model

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.auth.data.model.TokenResponseModel

/**
 * If the JSON has no token key, Gson leaves token null.
 */
data class ResetForgotPasswordResponseModel(
    @SerializedName("token") val token: TokenResponseModel?
)
