/*
 * Gson request body that pairs a mobile number with its verification code, sent under the keys
 * mobile and verification_code.
 */
package ir.bratera.bratera.changeNumber.data.model

import com.google.gson.annotations.SerializedName

data class ChangeMobileConfirmRequestModel(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("verification_code")
    val verificationCode: String
)
