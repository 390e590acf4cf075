package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * The page that /v1/user/orders returns for a status filter: the same list shape as
 * UserInProgressOrderModel.
 */
data class GetPaidInvoicesResponseModel(
    @SerializedName("result_count")
    val resultCount: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("orders")
    val orders: List<UserInProgressOrderModel.OrderModel>? = null
)
