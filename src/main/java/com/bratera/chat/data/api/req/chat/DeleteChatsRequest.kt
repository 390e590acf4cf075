/*
 * Holds a list of chat IDs, so several chats are named in one request.
 */
package com.bratera.chat.data.api.req.chat

data class DeleteChatsRequest(val chatIds: List<Int>)
