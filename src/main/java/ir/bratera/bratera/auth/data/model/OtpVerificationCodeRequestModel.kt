/*
 * Gson request body with only a mobile number and client id, and no OTP code.
 */
package ir.bratera.bratera.auth.data.model

import com.google.gson.annotations.SerializedName

data class OtpVerificationCodeRequestModel(
    @SerializedName("mobile")
    val mobile: String,

    @SerializedName("client_id")
    val clientId: Int
)
