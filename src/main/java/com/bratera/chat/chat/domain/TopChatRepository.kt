/*
 * Stores and returns one top chat id as a Long.
 */
package com.bratera.chat.chat.domain

interface TopChatRepository {
    fun setTopChat(topChat: Long)
    fun getTopChat(): Long
}
