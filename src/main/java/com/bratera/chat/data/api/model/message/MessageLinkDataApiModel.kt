/*
 * Marks a span inside a message by its start and end index.
 */
package com.bratera.chat.data.api.model.message

data class MessageLinkDataApiModel(
    val startIndex: Int,
    val endIndex: Int
)
