/*
 * Describes one vendor product as Gson decodes it inside a list response, nesting the photo,
 * rating and status models beside scalar price, inventory and counter fields.
 */
package com.bratera.chat.product_list.data.model

import com.google.gson.annotations.SerializedName

data class VendorProductResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("inventory")
    val inventory: Int? = null,
    @SerializedName("is_product_for_revision")
    val isProductForRevision: Boolean? = null,
    @SerializedName("photo")
    val photo: VendorProductPhotoResponseModel? = null,
    @SerializedName("preparation_day")
    val preparationDay: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("primary_price")
    val primaryPrice: Int? = null,
    @SerializedName("published")
    val published: Any? = null,
    @SerializedName("rating")
    val rating: VendorProductRatingResponseModel? = null,
    @SerializedName("revision")
    val revision: Any? = null,
    @SerializedName("salesCount")
    val salesCount: Int? = null,
    @SerializedName("status")
    val status: VendorProductStatusResponseModel? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("viewCount")
    val viewCount: Int? = null
)
