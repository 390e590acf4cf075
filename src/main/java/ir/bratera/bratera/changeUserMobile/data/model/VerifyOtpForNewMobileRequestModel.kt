/*
 * Gson-mapped request body that pairs the mobile with its code, with verificationCode written as
 * JSON key "verification_code".
 */
package ir.bratera.bratera.changeUserMobile.data.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpForNewMobileRequestModel(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("verification_code")
    val verificationCode: String
)
