/*
 * Gson request body that accepts or rejects a refund suggestion for an item, with an amount and an
 * optional reject reason.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class DetermineRefundSuggestionRequestModel(
    @SerializedName("amount")
    val amount: Int,

    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("reject_reason")
    val rejectReason: Int?,

    @SerializedName("is_accept")
    val isAccept: Boolean
)
