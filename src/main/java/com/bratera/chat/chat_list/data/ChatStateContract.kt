package com.bratera.chat.chat_list.data

/**
 * The read states that ChatDao.updateChatsState writes into chats.marked_as_unread.
 */
enum class ChatStateContract(val markedAsUnread: Boolean) {
    READ(false),
    UNREAD(true)
}
