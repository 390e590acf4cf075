/*
 * Holds the url string returned after updating the vendor logo.
 */
package ir.bratera.bratera.data.model.vendor.update

import com.google.gson.annotations.SerializedName

data class UpdateVendorLogoResponseModel(
    @SerializedName("url")
    val url: String
)
