/*
 * Gson request body for the vendor update, serialized as one foreign_citizen_code JSON field.
 */
package ir.bratera.bratera.authentication.authentication_dialog.domain.model

import com.google.gson.annotations.SerializedName

data class UpdateVendorForeignCitizenRequestModel(
    @SerializedName("foreign_citizen_code")
    val foreignCitizenCode: String
)
