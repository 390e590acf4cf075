/*
 * Gson request body for updating a vendor's general settings: each property is written under the
 * snake_case key in its annotation, and every field is nullable. Media are referenced by numeric
 * ids, and category is sent under the category_type key.
 */
package ir.bratera.bratera.settings.general_settings.data.model

import com.google.gson.annotations.SerializedName

data class UpdateVendorGeneralSettingsRequestModel(
    @SerializedName("title") val title: String?,
    @SerializedName("summary") val summary: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("logo_id") val logoID: Long?,
    @SerializedName("cover_id") val coverID: Long?,
    @SerializedName("video_id") val videoID: Long?,
    @SerializedName("about_your_products") val aboutYourProducts: String?,
    @SerializedName("notice") val notice: String?,
    @SerializedName("category_type") val category: String?
)
