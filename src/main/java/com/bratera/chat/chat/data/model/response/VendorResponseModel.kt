/*
 * Holds one vendor record decoded from JSON by Gson: each snake_case key maps to a camelCase
 * property through its SerializedName, and the city, cover, logo and status objects decode into
 * their own response models.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON stays null.
 * notice and telegramId are Any?, so their runtime type follows the JSON value (a string, a Double
 * for numbers, a map or a list). The two free-shipping flags arrive as Int, not Boolean.
 */
data class VendorResponseModel(
    @SerializedName("about_your_life") val aboutYourLife: String? = null,
    @SerializedName("about_your_place") val aboutYourPlace: String? = null,
    @SerializedName("about_your_products") val aboutYourProducts: String? = null,
    @SerializedName("city") val city: CityResponseModel? = null,
    @SerializedName("cover") val cover: CoverResponseModel? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("free_shipping_to_iran") val freeShippingToIran: Int? = null,
    @SerializedName("free_shipping_to_same_city") val freeShippingToSameCity: Int? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("logo") val logo: LogoResponseModel? = null,
    @SerializedName("notice") val notice: Any? = null,
    @SerializedName("order_count") val orderCount: Int? = null,
    @SerializedName("status") val status: VendorStatusResponseModel? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("telegram_channel") val telegramChannel: String? = null,
    @SerializedName("telegram_id") val telegramId: Any? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("worth_buy") val worthBuy: String? = null
)
