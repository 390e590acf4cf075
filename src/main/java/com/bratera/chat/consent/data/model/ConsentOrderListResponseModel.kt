/*
 * Gson-mapped page of consent orders with total and result counts; every field is nullable and
 * defaults to null.
 */
package com.bratera.chat.consent.data.model

import com.google.gson.annotations.SerializedName

data class ConsentOrderListResponseModel(
    @SerializedName("orders")
    val orders: List<ConsentOrderResponseModel>? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("result_count")
    val resultCount: Int? = null
)
