/*
 * Wraps a product list reply: the products array and result_count, both nullable.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class ProductCoreApiModel(
    @SerializedName("products")
    val products: List<Product>?,
    @SerializedName("result_count")
    val resultCount: Int?
)
