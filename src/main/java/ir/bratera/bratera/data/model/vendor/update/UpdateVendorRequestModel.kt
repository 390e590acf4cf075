/*
 * Holds the fields for updating a vendor as a Gson-mapped data class, with @SerializedName tying
 * each Kotlin property to a snake_case JSON key, for example categoryType to category_type and
 * logoID to logo_id.
 */
package ir.bratera.bratera.data.model.vendor.update

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default value, so a caller must pass all twenty-four
 * arguments and use null for any it leaves out. With Gson's default settings, null properties are
 * left out of the serialized JSON. availableCities holds strings while licenses holds integers.
 */
data class UpdateVendorRequestModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("category_type")
    val categoryType: Int?,
    @SerializedName("city")
    val city: Int?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("secondary_tel")
    val secondaryTel: String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("logo_id")
    val logoID: Long?,
    @SerializedName("cover_id")
    val coverID: Long?,
    @SerializedName("video_id")
    val videoID: Long?,
    @SerializedName("about_your_life")
    val aboutYourLife: String?,
    @SerializedName("about_your_place")
    val aboutYourPlace: String?,
    @SerializedName("about_your_products")
    val aboutYourProducts: String?,
    @SerializedName("free_shipping_to_same_city")
    val freeShippingToSameCity: Long?,
    @SerializedName("free_shipping_to_iran")
    val freeShippingToIran: Long?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("telegram_id")
    val telegramID: String?,
    @SerializedName("telegram_channel")
    val telegramChannel: String?,
    @SerializedName("instagram")
    val instagram: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("available_cities")
    val availableCities: List<String>?,
    @SerializedName("licenses")
    val licenses: List<Int>?,
)
