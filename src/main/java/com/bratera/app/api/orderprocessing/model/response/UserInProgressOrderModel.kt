/*
 * Gson maps a reply carrying two counts, result_count and total_count, plus an orders array whose
 * elements each become an OrderModel; every field is nullable with a null default, so missing keys
 * yield null.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class UserInProgressOrderModel(
    @SerializedName("result_count")
    val resultCount: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("orders")
    val orders: List<OrderModel>? = null){

    /**
     * One element of the orders array; paid_at is kept as an unparsed string, not a date type.
     */
    data class OrderModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("hash_id")
        val hashId: String? = null,
        @SerializedName("amount")
        val amount: Int? = null,
        @SerializedName("credit_amount")
        val creditAmount: Int? = null,
        @SerializedName("paid_at")
        val paidAt: String? = null)
}
