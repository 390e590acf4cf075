/*
 * A JSON payload whose properties Gson maps to the keys mobile, verification_code, password and
 * client_id.
 */
package ir.bratera.bratera.resetpassword.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * newPassword is written under the JSON key password.
 */
data class ResetForgotPasswordRequestModel(
    @SerializedName("mobile")
    val mobileNumber: String,
    @SerializedName("verification_code")
    val verificationCode: String,
    @SerializedName("password")
    val newPassword: String,
    @SerializedName("client_id")
    val clientID: Int
)
