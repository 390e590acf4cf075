package com.bratera.app.api.core.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * GET /v3/products/{product_id}.
 */
data class GetProductResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("price") val price: Long? = null,
    @SerializedName("primary_price") val primaryPrice: Long? = null,
    @SerializedName("stock") val stock: Int? = null,
    @SerializedName("vendor_id") val vendorId: Long? = null
)
