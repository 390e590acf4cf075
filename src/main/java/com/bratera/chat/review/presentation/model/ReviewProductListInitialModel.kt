/*
 * Ids the review product picker opens with; each defaults to zero.
 */
package com.bratera.chat.review.presentation.model

data class ReviewProductListInitialModel(
    val chatId: Long = 0L,
    val customerId: Long = 0L,
    val vendorId: Long = 0L
)
