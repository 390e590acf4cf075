/*
 * Wraps the chat list items as one data-class value.
 */
package com.bratera.chat.chat_list.presentation.state

import com.bratera.chat.chat_list.presentation.adapter.ChatListItem

data class ChatListDataState(val chats: List<ChatListItem>)
