package ir.bratera.bratera.changeNumber.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the change-mobile request: the new mobile number that the code is sent to.
 */
data class ChangeMobileRequestRequestModel(
    @SerializedName("mobile")
    val mobile: String
)
