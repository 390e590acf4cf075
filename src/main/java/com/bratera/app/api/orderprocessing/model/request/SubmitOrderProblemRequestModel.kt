/*
 * Gson-mapped request body describing a problem with an order for a vendor; all four fields are
 * required, none defaulted.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class SubmitOrderProblemRequestModel(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("vendor_id")
    val vendorId: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("status")
    val status: Int,

    )
