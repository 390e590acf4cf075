/*
 * Integer view type ids the adapter uses to choose and create chat row holders.
 */
package com.bratera.chat.chat_list.presentation.adapter

object ChatListViewType {
    const val PRIVATE_CHAT_VIEW_TYPE = 0
    const val GROUP_CHAT_VIEW_TYPE = 1
    const val UNKNOWN_CHAT_VIEW_TYPE = 2
    const val CHANNEL_CHAT_VIEW_TYPE = 3
}
