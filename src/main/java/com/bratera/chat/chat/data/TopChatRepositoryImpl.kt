/*
 * Holds one chat id in memory, starting at 0; setTopChat overwrites it.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.chat.domain.TopChatRepository

class TopChatRepositoryImpl : TopChatRepository {
    private var topChat = 0L

    override fun setTopChat(topChat: Long) {
        this.topChat = topChat
    }

    override fun getTopChat(): Long = topChat
}
