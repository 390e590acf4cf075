package ir.bratera.bratera.signup.data.remote.model

import com.google.gson.annotations.SerializedName

import ir.bratera.bratera.auth.data.model.TokenResponseModel
import ir.bratera.bratera.auth.data.model.User

/**
 * If the "token" key is absent, Gson can leave token null despite its non-null type. The auth host
 * names the new user beside the token, as it does for an OTP sign-in.
 */
data class SignupResponseModel(
    @SerializedName("token")
    val token: TokenResponseModel,
    @SerializedName("user")
    val user: User? = null
)
