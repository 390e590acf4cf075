package com.bratera.chat.chat_list.presentation

import com.bratera.chat.chat_list.data.model.SearchFilterType

/**
 * What the chat list reports to the screen that hosts it: clicks, selection, filter, unseen count
 * and live-connection state.
 */
interface ChatListFragmentListener {
    fun onBackClick()

    fun onChatClick(chatId: Long)

    fun onSelectionModeChange(isSelectionMode: Boolean)

    fun onSelectedChatCountChange(count: Int)

    fun maxChatAreSelected()

    fun showMarkAsReadIcon()

    fun showMarkAsUnreadIcon()

    fun onRemoveFilterClick(filterType: SearchFilterType)

    fun showChatFilterBadge(filterType: SearchFilterType)

    fun onGetChatListException(exception: Exception)

    fun onUnseenMessageCountUpdated(count: Int)

    fun checkChatSearchFeatureFlag(isSearchChatListOn: Boolean)

    fun onLiveChatConnectionStatus(message: String)

    fun onLiveChatErrorHappened(message: String)
}
