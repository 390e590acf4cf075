/*
 * Gson model of a vendor list response: a nullable list of Vendors plus two nullable counts.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class VendorCoreApiModel(
    @SerializedName("result_count") val resultCount: Int?,
    @SerializedName("vendors") val vendors: List<Vendors>?,
    @SerializedName("vendors_count") val vendorsCount: Int?
)
