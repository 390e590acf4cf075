/*
 * Shows a plain text message with its time, delivery status and seen flag. binding is only set
 * inside getContentView, so setMessage and the visibility toggle must run after it.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutTextMessageViewBinding

class TextMessageView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    BaseMessageView<Message.Text>(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: LayoutTextMessageViewBinding

    override fun getContentView(): View {
        binding =
            LayoutTextMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    /**
     * GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
     */
    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        binding.messageSeenStatusIconView.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun setMessage(message: Message.Text) {
        // Leading and trailing whitespace is dropped, so "  hi\n" displays as "hi".
        binding.messageTextView.text = message.text.trim()
        binding.messageTimeView.setTime(message.date)
        binding.messageSeenStatusIconView.messageStatus = message.messageStatus
        binding.messageSeenStatusIconView.seen = message.seen
    }
}
