/*
 * Screen states the chat list view model reports for paged loading and deletion.
 */
package com.bratera.chat.presentation.chat.list

import com.bratera.chat.presentation.common.ViewState

enum class ChatListViewState : ViewState {
    UPDATING_CHATS,
    CHATS_LOADED,
    FAILED_TO_UPDATE_CHATS,
    CHATS_DELETED,
    FAILED_TO_DELETE_CHATS,
}
