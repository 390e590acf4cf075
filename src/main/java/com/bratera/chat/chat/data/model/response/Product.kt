/*
 * Maps one product entry from JSON through Gson annotations, and every property is nullable, so
 * callers must handle any key the server omits or sends as null.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key in its annotation, and those keys mix snake_case with camelCase
 * salesCount and viewCount, so renaming a Kotlin property leaves parsing unchanged while editing
 * an annotation changes which key is read.
 */
data class Product(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("inventory")
    val inventory: Int?,
    @SerializedName("photo")
    val photo: Photo?,
    @SerializedName("preparation_day")
    val preparationDay: Int?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("primary_price")
    val primaryPrice: Long?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("review_count")
    val reviewCount: Int?,
    @SerializedName("salesCount")
    val salesCount: Int?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("vendor")
    val vendor: Vendor?,
    @SerializedName("viewCount")
    val viewCount: Int?,
    @SerializedName("can_add_to_cart")
    val canAddToCart: Boolean?,
    @SerializedName("has_variation")
    val hasVariation: Boolean? = false,
)
