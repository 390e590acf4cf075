/*
 * Pairs an offset with a size, the two values used to page through chats.
 */
package com.bratera.chat.data.api.req.chat

data class GetChatsRequest(
    val offset: Int,
    val size: Int
)
