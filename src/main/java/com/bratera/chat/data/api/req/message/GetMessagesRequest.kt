/*
 * Combines a chat ID with a nested size-and-offset filter for paging messages.
 */
package com.bratera.chat.data.api.req.message

data class GetMessagesRequest(
    val chatId: Int,
    val filter: Filter,
) {
    /**
     * Declares size before offset, the reverse of GetChatsRequest, so positional arguments differ.
     */
    data class Filter(
        val size: Int,
        val offset: Int
    )
}
