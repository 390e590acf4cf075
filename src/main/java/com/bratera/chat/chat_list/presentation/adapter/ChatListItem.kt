/*
 * Wraps each domain chat kind as a list item. Three subtypes narrow chat to their own type, while
 * Unknown keeps the base Chat property.
 */
package com.bratera.chat.chat_list.presentation.adapter

import com.bratera.chat.chat_list.domain.Chat

sealed class ChatListItem(open val chat: Chat) {
    class Private(override val chat: Chat.Private) : ChatListItem(chat)
    class Group(override val chat: Chat.Group) : ChatListItem(chat)
    class Unknown(chat: Chat.Unknown) : ChatListItem(chat)
    class Channel(override val chat: Chat.Channel) : ChatListItem(chat)
}
