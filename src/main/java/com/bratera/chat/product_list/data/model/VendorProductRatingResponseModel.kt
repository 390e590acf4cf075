/*
 * Carries a product rating as a count and an integer value, both nullable.
 */
package com.bratera.chat.product_list.data.model

import com.google.gson.annotations.SerializedName

data class VendorProductRatingResponseModel(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("value")
    val value: Int? = null
)
