/*
 * Holds a Gson-parsed vendor list, its entries plus two counts, each null when its JSON key is
 * absent.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class VendorsObjectResponseModel(
    @SerializedName("result_count")
    val resultCount: Int? = null,
    @SerializedName("vendors")
    val vendors: List<VendorResponseModel>? = null,
    @SerializedName("vendors_count")
    val vendorsCount: Int? = null
)
