/*
 * Renders a message of a type with no dedicated view as text with time and status. It also has an
 * optional download label that setlink reveals and wires to a click callback. binding is assigned
 * only in getContentView, so every other method here needs that call to have happened.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutUnsupportedMessageViewBinding
import com.bratera.chat.util.extension.visible

class UnsupportedMessageView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) :
    BaseMessageView<Message.Unknown>(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: LayoutUnsupportedMessageViewBinding

    override fun getContentView(): View {
        binding =
            LayoutUnsupportedMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    /**
     * The label stays hidden until this is called. It then shows link as its text, and each call
     * replaces the previous click handler.
     */
    fun setlink(link: String, click: () -> Unit) {
        binding.messageDownload.apply {
            text = link
            visible()
            setOnClickListener {
                click.invoke()
            }
        }
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        binding.messageSeenStatusIconView.visibility = when (visible) {
            true -> VISIBLE
            false -> GONE
        }
    }

    override fun setMessage(message: Message.Unknown) {
        message.repliedMessage
        // text must not be null here; otherwise the !! throws a NullPointerException.
        binding.messageTextView.text = message.text!!.trim()
        binding.messageTimeView.setTime(message.date)
        binding.messageSeenStatusIconView.messageStatus = message.messageStatus
        binding.messageSeenStatusIconView.seen = message.seen
    }
}
