/*
 * Gson-serialized request body pairing a nullable identifier string with a nullable list of
 * integer license values.
 */
package ir.bratera.bratera.settings.license_settings.data.model

import com.google.gson.annotations.SerializedName

data class UpdateVendorLicenseSettingsRequestModel(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("licenses")
    val licenses: List<Int>?
)
