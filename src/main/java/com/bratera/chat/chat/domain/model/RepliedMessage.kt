/*
 * Pairs a message id with an optional sender, text and thumbnail.
 */
package com.bratera.chat.chat.domain.model

import com.bratera.chat.user.User

data class RepliedMessage(
    val id: Long,
    val sender: User?,
    val text: String?,
    val thumbnail: String?
)
