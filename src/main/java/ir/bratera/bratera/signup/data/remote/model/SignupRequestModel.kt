/*
 * Sign-up request body. Gson writes each field under its SerializedName key, for example
 * mobileNumber as "mobile".
 */
package ir.bratera.bratera.signup.data.remote.model

import com.google.gson.annotations.SerializedName

data class SignupRequestModel(
    @SerializedName("mobile")
    val mobileNumber: String,
    @SerializedName("verification_code")
    val verificationCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("client_id")
    val clientID: Int
)
