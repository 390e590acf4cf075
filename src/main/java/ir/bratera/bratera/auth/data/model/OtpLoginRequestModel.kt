/*
 * Gson-serialized request body that pairs a mobile number and client id with an OTP code.
 */
package ir.bratera.bratera.auth.data.model

import com.google.gson.annotations.SerializedName

data class OtpLoginRequestModel(
    @SerializedName("mobile")
    val mobile: String,

    @SerializedName("client_id")
    val clientId: Int,

    @SerializedName("otp_code")
    val otpCode: String
)
