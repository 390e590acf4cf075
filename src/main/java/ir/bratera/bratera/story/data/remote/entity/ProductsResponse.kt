/*
 * One page of vendor products, with the count the server reports.
 */
package ir.bratera.bratera.story.data.remote.entity

import com.google.gson.annotations.SerializedName

data class ProductsResponse(
    @SerializedName("products") val products: List<ProductResponse>? = null,
    @SerializedName("count") val count: Int? = null
)
