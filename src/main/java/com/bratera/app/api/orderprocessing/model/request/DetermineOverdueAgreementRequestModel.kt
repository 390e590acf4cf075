/*
 * Gson request body naming an item and, optionally, whether the overdue agreement is accepted.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class DetermineOverdueAgreementRequestModel(
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("is_accept")
    val isAccept: Boolean? = null
)
