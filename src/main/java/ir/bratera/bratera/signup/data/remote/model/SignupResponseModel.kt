package ir.bratera.bratera.signup.data.remote.model

import com.google.gson.annotations.SerializedName

import ir.bratera.bratera.auth.data.model.TokenResponseModel

/**
 * If the "token" key is absent, Gson can leave token null despite its non-null type.
 */
data class SignupResponseModel(
    @SerializedName("token")
    val token: TokenResponseModel
)
