/*
 * Wraps each domain Chat in a subtype for its kind, so the adapter can choose a row layout with an
 * exhaustive when.
 */
package com.bratera.chat.presentation.chat.list.adapter

import com.bratera.chat.domain.model.Chat

sealed class ChatListItem(open val chat: Chat) {
    class Private(override val chat: Chat.Private) : ChatListItem(chat)
    class Group(override val chat: Chat.Group) : ChatListItem(chat)
    class Unknown(chat: Chat.Unknown) : ChatListItem(chat)
}
