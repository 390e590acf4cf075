/*
 * Wraps one integer chat ID as a request object.
 */
package com.bratera.chat.data.api.req.chat

data class GetChatRequest(val chatId: Int)
