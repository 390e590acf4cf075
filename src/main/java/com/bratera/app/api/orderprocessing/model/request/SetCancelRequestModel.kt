/*
 * Gson body carrying an item id, a free-text description and a reason id.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class SetCancelRequestModel(
    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("description")
    val description: String,

    @SerializedName("reason_id")
    val reasonId: Int
)
