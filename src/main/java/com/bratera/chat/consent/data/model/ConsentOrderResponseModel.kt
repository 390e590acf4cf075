/*
 * One consent order as mapped by Gson: id, order value, payment time as a java.util.Date, and line
 * items, each nullable with a null default.
 */
package com.bratera.chat.consent.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ConsentOrderResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("order_value")
    val orderValue: Long? = null,
    @SerializedName("paid_at")
    val paidAt: Date? = null,
    @SerializedName("items")
    val items: List<Item>? = null
)
