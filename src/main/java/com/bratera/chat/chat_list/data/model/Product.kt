/*
 * Holds one product as read from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation, so the JSON key primaryprice fills primaryPrice and can_add_to_cart
 * fills canAddToCart.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except photo is declared nullable.
 */
data class Product(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photo: Avatar,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("primaryprice")
    val primaryPrice: Long?,
    @SerializedName("reviewCount")
    val reviewCount: Int?,
    @SerializedName("reviewStar")
    val reviewStar: Float?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("can_add_to_cart")
    val canAddToCart: Boolean?,
    @SerializedName("inventory")
    val inventory: Int?,
    @SerializedName("has_variation")
    val hasVariation: Boolean?=false,
    @SerializedName("vendor")
    val vendor: Vendor?
)
