package com.bratera.chat.chat.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The body of MessageService.submitReview: the bought item, its product and the rate given.
 */
data class SubmitReviewRequest(
    @SerializedName("invoice_item_id")
    val invoiceItemId: Long,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("rate")
    val rate: Int
)
