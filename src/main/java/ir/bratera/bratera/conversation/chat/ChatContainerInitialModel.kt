/*
 * Bundles the starting values for a chat container; each field has a default, so callers set only
 * what they need.
 */
package ir.bratera.bratera.conversation.chat

import com.bratera.chat.chat.domain.model.MessageSourceScreen

data class ChatContainerInitialModel(
    val chatId: Long = 0,
    val userHashId: String = "",
    val userId: Long = 0,
    val vendorId: Long = 0,
    val messageID: Long = 0,
    val chatType: String = "PRIVATE",
    val sourceScreen: MessageSourceScreen = MessageSourceScreen.Other,
    val outSourceText: String = ""
)
