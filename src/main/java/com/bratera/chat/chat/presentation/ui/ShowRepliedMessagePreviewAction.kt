/*
 * Passes a message chosen for reply to the chat fragment, which shows its preview.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.domain.model.Message

internal class ShowRepliedMessagePreviewAction(private val chatFragment: ChatFragment) :
    (Message) -> Unit {
    override fun invoke(repliedMessageData: Message) {
        chatFragment.showRepliedMessagePreview(repliedMessageData)
    }

}
