/*
 * Shows a message whose type the app cannot render. It looks the type up in the supported-types
 * list from the shared preferences config and picks a warning text and a link according to which
 * clients support that type. It then shows a copy of the message with the warning as its text, and
 * it neutralises clicks last, after the base bind.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.domain.model.MessageStatus
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.UnsupportedMessageView
import com.bratera.chat.data.sharedprefs.SharedPrefsManager

class UnSupportedMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: UnsupportedMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Unknown, Message.Unknown>(
    adapter = adapter,
    view = view,
    currentUserId = currentUserId
) {
    override fun bind(item: MessageListItem.BaseMessage.Unknown, isSelected: Boolean, showSenderIndicator: Boolean) {
        // Read again on every bind through a new SharedPrefsManager.
        val supportedMessageTypes =
            SharedPrefsManager(this.view.context).config.supportedMessageTypes
        super.bind(item, isSelected, showSenderIndicator)
        // Config types are compared with underscores removed and case kept, so a config type
        // "voice_note" matches a message type "voicenote", and the first match wins.
        val supportedTypeConfig =
            supportedMessageTypes.find { supportedMessageType ->
                supportedMessageType.type.replace(
                    "_",
                    ""
                ).equals(item.message.type)
            }
        var unsupportedWarnText = R.string.unsupported_message_warning
        // With no match, the generic warning stays and no link is set. The branches are tried in
        // order, so a type listed for both android and web gets the update text.
        supportedTypeConfig?.let { typeModel ->
            when {
                typeModel.clients.contains("android") -> {
                    unsupportedWarnText = R.string.unsupported_message_warning_with_update
                    view.setlink(view.context.getString(R.string.download_bratera_app)) {
                        adapter.listener.onUpdateClick()
                    }
                }

                typeModel.clients.contains("web") -> {
                    unsupportedWarnText = R.string.unsupported_message_warning_view_of_web
                    view.setlink(view.context.getString(R.string.bratera_site)) {
                        // The address ends with the message's userHashId.
                        adapter.listener.onLinkClick("https://marketplace.example/account/chats/" + item.message.userHashId)
                    }
                }

                else -> {
                    unsupportedWarnText = R.string.unsupported_message_warning_install_app
                    view.setlink(view.context.getString(R.string.download_bratera_app)) {
                        adapter.listener.onLinkClick("https://marketplace.example/")
                    }
                }
            }
        }
        // The copy keeps the id, sender, chat, date, seen flag, reply, type and userHashId, but
        // its text is the warning, its source is Other and its status is SENT.
        view.setMessage(
            Message.Unknown(
                item.message.id,
                item.message.sender,
                item.message.chatId,
                item.message.date,
                item.message.seen,
                item.message.repliedMessage,
                MessageSourceScreen.Other,
                view.context.getString(unsupportedWarnText),
                MessageStatus.SENT,
                item.message.type,
                item.message.userHashId
            )
        )
        // A no-op click listener and a long-click listener that returns false leave taps and long
        // presses on this view without an action.
        view.setOnClickListener {}
        view.setOnLongClickListener {
            false
        }
    }
}
