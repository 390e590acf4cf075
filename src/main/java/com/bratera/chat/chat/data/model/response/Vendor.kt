/*
 * Holds one vendor record that Gson parses from JSON. Each snake_case key is mapped to a camelCase
 * property through @SerializedName, and the cover and logo objects are parsed into their own
 * types.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key missing from the JSON is left null.
 */
data class Vendor(
    @SerializedName("activated_at") val activatedAt: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("free_shipping_to_iran") val freeShippingToIran: Long?,
    @SerializedName("free_shipping_to_same_city") val freeShippingToSameCity: Long?,
    @SerializedName("id") val id: Long?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("order_count") val orderCount: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("worth_buy") val worthBuy: String?,
    @SerializedName("cover") val cover: Covers?,
    @SerializedName("logo") val logo: Logos?
)
