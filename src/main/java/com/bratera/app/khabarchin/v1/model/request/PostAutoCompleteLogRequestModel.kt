/*
 * Holds a product id, query and tab, which Gson maps to the JSON keys product_id, q and tab.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.annotations.SerializedName

data class PostAutoCompleteLogRequestModel(
    @SerializedName("product_id")
    var productId: String,
    @SerializedName("q")
    var query: String,
    @SerializedName("tab")
    var tab: String
)
