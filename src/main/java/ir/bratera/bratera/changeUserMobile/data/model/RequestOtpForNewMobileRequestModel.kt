/*
 * Gson-mapped request body that sends the mobile under JSON key "mobile".
 */
package ir.bratera.bratera.changeUserMobile.data.model

import com.google.gson.annotations.SerializedName

data class RequestOtpForNewMobileRequestModel(
    @SerializedName("mobile")
    val mobile: String,
)
