/*
 * Holds a chat id and customer id, both defaulting to 0L.
 */
package com.bratera.chat.consent.presentation.model

data class ConsentOrderListInitialModel(
    val chatId: Long = 0L,
    val customerId: Long = 0L
)
