/*
 * Integer view type ids that the adapter returns for each kind of chat row.
 */
package com.bratera.chat.presentation.chat.list.adapter

object ChatListViewType {
    const val PRIVATE_CHAT_VIEW_TYPE = 0
    const val GROUP_CHAT_VIEW_TYPE = 1
    const val UNKNOWN_CHAT_VIEW_TYPE = 2
}
