/*
 * Gson request body identifying an item and a reason id, both required integers.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class RemoveCancelRequestRequestModel(
    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("reason_id")
    val reasonId: Int
)
