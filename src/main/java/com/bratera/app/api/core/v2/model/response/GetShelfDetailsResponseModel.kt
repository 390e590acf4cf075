package com.bratera.app.api.core.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * GET /shelve/{shelf_id}: the shelf and the products on it.
 */
data class GetShelfDetailsResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("products") val products: List<GetProductCacheResponseModel>? = null
)
