package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName

/** Sign-in with mobile number (or user name) and password; a null password is left out. */
data class SignInRequestModel(
    @SerializedName("mobile")
    val mobile: String,

    @SerializedName("password")
    val password: String?,

    @SerializedName("client_id")
    val clientId: Int
)
