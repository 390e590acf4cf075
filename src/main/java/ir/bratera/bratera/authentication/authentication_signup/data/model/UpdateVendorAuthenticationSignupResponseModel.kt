/*
 * Holds the vendor id and title that Gson reads from an update response.
 */
package ir.bratera.bratera.authentication.authentication_signup.data.model

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave these fields null.
 */
data class UpdateVendorAuthenticationSignupResponseModel(
    @SerializedName("id") val vendorID: Long? = null,
    @SerializedName("title") val vendorTitle: String? = null,
)
