/*
 * Describes one vendor record as Gson reads it from JSON. Each property is bound to a snake_case
 * key through @SerializedName, so the Kotlin names can differ from the wire names. Every property
 * is nullable, so a missing key leaves that property null.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * notice and telegramId are typed Any?, so Gson fills them with whatever JSON shape arrives, such
 * as a String, a Double for a number or a map for an object; callers must check the runtime type
 * before use.
 */
data class Vendors(
    @SerializedName("about_your_life")
    val aboutYourLife: String?,
    @SerializedName("about_your_place")
    val aboutYourPlace: String?,
    @SerializedName("about_your_products")
    val aboutYourProducts: String?,
    @SerializedName("city")
    val city: City?,
    @SerializedName("cover")
    val cover: Cover?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("free_shipping_to_iran")
    val freeShippingToIran: Long?,
    @SerializedName("free_shipping_to_same_city")
    val freeShippingToSameCity: Long?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("instagram")
    val instagram: String?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("logo")
    val logo: Logo?,
    @SerializedName("notice")
    val notice: Any?,
    @SerializedName("order_count")
    val orderCount: Int?,
    @SerializedName("status")
    val status: Statuses?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("telegram_channel")
    val telegramChannel: String?,
    @SerializedName("telegram_id")
    val telegramId: Any?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("worth_buy")
    val worthBuy: String?
)
