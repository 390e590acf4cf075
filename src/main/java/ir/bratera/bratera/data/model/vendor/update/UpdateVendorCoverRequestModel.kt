/*
 * Sends a cover ID for the vendor cover update, keyed cover_id.
 */
package ir.bratera.bratera.data.model.vendor.update

import com.google.gson.annotations.SerializedName

data class UpdateVendorCoverRequestModel(
    @SerializedName("cover_id")
    val coverID: Long
)
