/*
 * Holds a list of message IDs, so several messages are named at once.
 */
package com.bratera.chat.data.api.req.message

data class DeleteMessagesRequest(val messageIds: List<Int>)
