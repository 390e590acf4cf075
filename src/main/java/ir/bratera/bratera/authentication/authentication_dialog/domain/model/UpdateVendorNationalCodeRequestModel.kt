/*
 * Gson request body for the vendor update, serialized as one national_code JSON field.
 */
package ir.bratera.bratera.authentication.authentication_dialog.domain.model

import com.google.gson.annotations.SerializedName

data class UpdateVendorNationalCodeRequestModel(
    @SerializedName("national_code")
    val nationalCode: String
)
