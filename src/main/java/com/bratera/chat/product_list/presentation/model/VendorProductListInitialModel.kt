/*
 * Holds the chat id the screen starts with, defaulting to 0.
 */
package com.bratera.chat.product_list.presentation.model

data class VendorProductListInitialModel(val chatId: Long = 0L)
