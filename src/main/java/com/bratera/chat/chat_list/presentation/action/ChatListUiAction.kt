/*
 * Represents user actions on the chat list; a scroll carries visible, last-position and total item
 * counts.
 */
package com.bratera.chat.chat_list.presentation.action

sealed class ChatListUiAction {
    data class Scroll(
        val visibleItemCount: Int,
        val lastVisibleItemPosition: Int,
        val totalItemCount: Int
    ) : ChatListUiAction()
}
