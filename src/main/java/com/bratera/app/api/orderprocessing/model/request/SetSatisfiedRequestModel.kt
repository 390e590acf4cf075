/*
 * Gson-mapped request body naming a vendor and an order; both ids default to zero.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class SetSatisfiedRequestModel (
    @SerializedName("vendor_id")
    val vendorId: Int = 0,

    @SerializedName("order_id")
    val orderId: Int = 0
)
