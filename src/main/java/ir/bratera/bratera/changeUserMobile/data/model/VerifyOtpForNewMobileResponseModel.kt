/*
 * Gson-mapped response body whose only field is the JSON "success" flag.
 */
package ir.bratera.bratera.changeUserMobile.data.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpForNewMobileResponseModel(
    @SerializedName("success")
    val success: Boolean,
)
