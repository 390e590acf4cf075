/*
 * Shows a channel info dialog for the given chat using the fragment's child fragment manager.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.presentation.customview.ChannelInfoDialog
import com.bratera.chat.chat_list.domain.Chat

internal class ShowChannelInfoAction(
    private val chat: Chat,
    private val chatFragment: ChatFragment
) : () -> Unit {
    override operator fun invoke() {
        // The chat must be a Chat.Channel, because any other kind throws ClassCastException at
        // this cast.
        ChannelInfoDialog.newInstance((chat as Chat.Channel)).show(chatFragment.childFragmentManager, "")
    }
}
