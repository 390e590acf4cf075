/*
 * Gson reads the "products" list and "result_count" into this model, and either may be null.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class ProductObjectResponseModel(
    @SerializedName("products") val products: List<ProductResponseModel>? = null,
    @SerializedName("result_count") val resultCount: Int? = null
)
