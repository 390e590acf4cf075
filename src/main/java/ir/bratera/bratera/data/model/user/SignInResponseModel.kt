package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.auth.data.model.User

/** The auth host's answer to a sign-in: the user and the token, each null when missing. */
data class SignInResponseModel(
    @SerializedName("user")
    val user: User? = null,

    @SerializedName("token")
    val token: TokenResponseModel? = null
)
