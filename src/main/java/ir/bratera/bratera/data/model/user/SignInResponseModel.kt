package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.auth.data.model.TokenResponseModel

/**
 * Answer of the password sign-in; the token is null when the response has no "token" field.
 */
data class SignInResponseModel(
    @SerializedName("token")
    val token: TokenResponseModel? = null
)
