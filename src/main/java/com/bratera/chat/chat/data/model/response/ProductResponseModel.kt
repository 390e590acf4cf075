package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys mix styles: salesCount and viewCount are camelCase, the rest snake_case. Each
 * SerializedName must match the server key exactly or that field stays null. Every field defaults
 * to null, so a missing inventory, price or canAddToCart reads as null rather than zero or false.
 */
data class ProductResponseModel(

    /*
    * The prduct id
    * */
    @SerializedName("id") val id: Long? = null,

    /*
    * Inventory of the prduct
    * */
    @SerializedName("inventory") val inventory: Int? = null,

    /*
    * Photo object of the prduct
    * */
    @SerializedName("photo") val photo: PhotoResponseModel? = null,
    /*
    * Preparation day
    * */
    @SerializedName("preparation_day") val preparationDay: Int? = null,

    /*
    * Prduct price
    * */
    @SerializedName("price") val price: Long? = null,

    /*
    * Prduct primary price
    * */
    @SerializedName("primary_price") val primaryPrice: Long? = null,

    /*
    * Prduct grade
    * */
    @SerializedName("rating") val rating: Float? = null,
    /*
    * Prduct review count
    * */
    @SerializedName("review_count") val reviewCount: Int? = null,

    /*
    * Number od sales
    * */
    @SerializedName("salesCount") val salesCount: Int? = null,

    /*
    * Prduct status
    * */
    @SerializedName("status") val status: StatusResponseModel? = null,

    /*
    * Prduct title
    * */
    @SerializedName("title") val title: String? = null,

    /*
    *
    * Vendor object
    * */
    @SerializedName("vendor") val vendor: ProductVendorResponseModel? = null,
    /*
    * View count
    * */
    @SerializedName("viewCount") val viewCount: Int? = null,

    /*
    * The product can be added to cart
    * */
    @SerializedName("can_add_to_cart") val canAddToCart: Boolean? = null,

    /*
    * The product has variations
    * */
    @SerializedName("has_variation") val hasVariation: Boolean? = null,
)
