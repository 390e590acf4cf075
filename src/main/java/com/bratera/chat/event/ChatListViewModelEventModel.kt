/*
 * A sealed event type whose only case is the singleton ChatListView.
 */
package com.bratera.chat.event

sealed class ChatListViewModelEventModel {
    object ChatListView : ChatListViewModelEventModel()
}
