/*
 * Reports a user info click to the fragment listener, passing the private chat's user hashId.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat_list.domain.Chat

internal class UserInfoClickAction(
    private val chatFragment: ChatFragment,
    private val chat: Chat
) : () -> Unit {
    override operator fun invoke() {
        // Unless the chat is Chat.Private, this cast throws ClassCastException.
        chatFragment.listener?.onUserInfoClick((chat as Chat.Private).user.hashId)
    }
}
