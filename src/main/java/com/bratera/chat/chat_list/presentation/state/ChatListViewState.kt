/*
 * States the chat list view passes through while updating, loading, deleting and fetching chats.
 */
package com.bratera.chat.chat_list.presentation.state

import com.bratera.chat.presentation.common.ViewState
import com.bratera.chat.network.HttpError

sealed class ChatListViewState : ViewState {
    object UpdatingChats : ChatListViewState()
    object ChatsLoaded : ChatListViewState()
    /**
     * Both failure states carry a shouldShowError flag, so a failure can be reported without
     * always showing an error.
     */
    data class FailedToUpdateChats(val exception: Exception, val shouldShowError: Boolean) : ChatListViewState()
    object ChatsDeleted : ChatListViewState()
    object FailedToDeleteChats : ChatListViewState()
    /**
     * The error is nullable, so a fetch failure may carry no HttpError.
     */
    data class FailedToFetchChatList(val error: HttpError?, val shouldShowError: Boolean) : ChatListViewState()
}
