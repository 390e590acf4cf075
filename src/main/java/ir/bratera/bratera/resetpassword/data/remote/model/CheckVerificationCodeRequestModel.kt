/*
 * Gson maps this model's properties to snake_case JSON keys through its SerializedName
 * annotations.
 */
package ir.bratera.bratera.resetpassword.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The mobile number and code are strings, while client_id is an Int.
 */
data class CheckVerificationCodeRequestModel(
    @SerializedName("mobile")
    val mobileNumber: String,
    @SerializedName("verification_code")
    val verificationCode: String,
    @SerializedName("client_id")
    val clientID: Int
)
