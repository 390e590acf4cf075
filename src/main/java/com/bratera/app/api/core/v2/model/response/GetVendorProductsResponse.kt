package com.bratera.app.api.core.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * GET /vendor/products: one page of the vendor's products.
 */
data class GetVendorProductsResponse(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("page_size") val pageSize: Int? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("products") val products: List<GetProductCacheResponseModel>? = null
)
