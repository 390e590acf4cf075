/*
 * Starting identifiers for a chat view model; every id may be null, the source screen may not.
 */
package com.bratera.chat.chat.presentation.model

import com.bratera.chat.chat.domain.model.MessageSourceScreen

internal data class ChatViewModelInitialData(
    val chatId: Long?,
    val userID: Long?,
    val vendorId: Long?,
    val userHashId: String?,
    val productId: Long?,
    val messageID: Long?,
    val messageSourceScreen: MessageSourceScreen
)
