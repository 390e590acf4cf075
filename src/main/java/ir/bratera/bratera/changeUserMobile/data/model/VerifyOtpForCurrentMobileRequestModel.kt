/*
 * Gson-mapped request body; @SerializedName sends verificationCode under the snake_case key
 * "verification_code".
 */
package ir.bratera.bratera.changeUserMobile.data.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpForCurrentMobileRequestModel(
    @SerializedName("verification_code")
    val verificationCode: String,
)
