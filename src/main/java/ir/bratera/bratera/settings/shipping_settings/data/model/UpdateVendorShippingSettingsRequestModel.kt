/*
 * Gson request body with a nullable identifier and a nullable list of available cities, serialized
 * under snake_case keys.
 */
package ir.bratera.bratera.settings.shipping_settings.data.model

import com.google.gson.annotations.SerializedName

data class UpdateVendorShippingSettingsRequestModel(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("available_cities")
    val availableCities: List<String>?
)
