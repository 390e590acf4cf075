package ir.bratera.bratera.resetpassword.data.remote.model

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.data.model.user.TokenResponseModel

/**
 * token is nullable, so a reply without it gives null and callers must check.
 */
data class ResetForgotPasswordResponseModel(
    @SerializedName("token") val token: TokenResponseModel?
)
