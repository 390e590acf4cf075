package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName

/**
 * Body of the password sign-in; a null password is left out of the JSON by Gson.
 */
data class SignInRequestModel(
    @SerializedName("mobile")
    val mobileNumberOrUsername: String,
    @SerializedName("password")
    val password: String?,
    @SerializedName("client_id")
    val clientId: Int
)
