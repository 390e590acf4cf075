/*
 * Gson model for the foreign-citizen update reply, holding only the vendor id, null when absent.
 */
package ir.bratera.bratera.authentication.authentication_dialog.domain.model

import com.google.gson.annotations.SerializedName

data class UpdateVendorForeignCitizenCodeResponseModel(
    @SerializedName("id")
    val vendorID: Long? = null
)
