package com.bratera.app.api.core.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * One shelf in GET /shelve/list/{vendor_id}.
 */
data class GetVendorShelfResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("product_count") val productCount: Int? = null
)
