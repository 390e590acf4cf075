/*
 * Holds one vendor record parsed from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName. The nested cover and logo objects are parsed into ProductCover and
 * ProductLogo.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and any key missing from the JSON leaves its property null.
 */
data class ProductVendorResponseModel(
    @SerializedName("activated_at")
    val activatedAt: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("free_shipping_to_iran")
    val freeShippingToIran: Long? = null,
    @SerializedName("free_shipping_to_same_city")
    val freeShippingToSameCity: Long? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("order_count")
    val orderCount: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("worth_buy")
    val worthBuy: String? = null,
    @SerializedName("cover")
    val cover: ProductCover? = null,
    @SerializedName("logo")
    val logo: ProductLogo? = null
)
