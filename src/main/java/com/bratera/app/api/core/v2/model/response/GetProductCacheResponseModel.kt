package com.bratera.app.api.core.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * GET /product/{product_id}/cache: the cached summary of a product.
 */
data class GetProductCacheResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("price") val price: Long? = null,
    @SerializedName("primary_price") val primaryPrice: Long? = null,
    @SerializedName("stock") val stock: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("photo") val photo: String? = null
)
