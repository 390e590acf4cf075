/*
 * Sends a logo ID for the vendor logo update, keyed logo_id.
 */
package ir.bratera.bratera.data.model.vendor.update

import com.google.gson.annotations.SerializedName

data class UpdateVendorLogoRequestModel(
    @SerializedName("logo_id")
    val logoID: Long
)
