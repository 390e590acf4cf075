/*
 * Holds one vendor product list response as Gson decodes it: the product entries plus two separate
 * counts.
 */
package com.bratera.chat.product_list.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent JSON key leaves it null.
 */
data class VendorProductListResponseModel(
    @SerializedName("products")
    val products: List<VendorProductResponseModel>? = null,
    @SerializedName("products_count")
    val productsCount: Int? = null,
    @SerializedName("result_count")
    val resultCount: Int? = null
)
