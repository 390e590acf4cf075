/*
 * Carries the city id, address, secondary phone and postal code for a vendor
 * communication-settings update, serialized by Gson under the snake_case key given in each
 * annotation.
 */
package ir.bratera.bratera.settings.communication_settings.data.model

import com.google.gson.annotations.SerializedName

data class UpdateVendorCommunicationSettingsRequestModel(
    @SerializedName("city")
    val city: Int?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("secondary_tel")
    val secondaryTel: String?,
    @SerializedName("postal_code")
    val postalCode: String?
)
