/*
 * Turns the input view's send events for stickers, text and voice into view-model send calls. Each
 * send then reports SEND_MESSAGE_CLICK to the fragment's listener.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.presentation.customview.SendListenerInterface
import com.bratera.chat.sticker.data.model.Sticker
import com.bratera.chat.util.EventKeys
import com.bratera.chat.util.extension.gone
import java.io.File

internal class ChatSendListener(private val fragment: ChatFragment) : SendListenerInterface {
    override fun sendSticker(sticker: String) {
        // The sticker arrives as "id,name", e.g. "12,smile" gives Sticker(12, "smile"). Fewer than
        // two parts or a non-numeric id throws.
        val selectedSticker = sticker.split(",")
        fragment.viewModel.sendStickerMessage(
            sticker = Sticker(selectedSticker[0].toLong(), selectedSticker[1]),
            replyMessage = fragment.replyMessage,
            messageSourceScreen = fragment.messageSourceScreen
        )
        fragment.listener?.eventClick(EventKeys.SEND_MESSAGE_CLICK)
    }

    override fun sendText(text: String) {
        // The text is read from the message input field, and the fragment's current reply target
        // goes with it.
        fragment.viewModel.sendMessage(
            text = fragment.binding.messageInputView.binding.etMessage.text.toString(),
            replyMessage = fragment.replyMessage
        )
        // Hides the product attachment preview once the text is sent.
        fragment.binding.productAttachment.root.gone()
        fragment.listener?.eventClick(EventKeys.SEND_MESSAGE_CLICK)
    }

    override fun sendVoice(path: String) {
        fragment.viewModel.sendVoiceMessage(
            File(path),
            fragment.replyMessage,
            fragment.messageSourceScreen
        )
        fragment.listener?.eventClick(EventKeys.SEND_MESSAGE_CLICK)
    }
}
