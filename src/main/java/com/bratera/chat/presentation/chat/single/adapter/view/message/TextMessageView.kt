/*
 * Renders a plain text message: setMessage writes the trimmed text, the time and the seen flag
 * into child views found by id. toggleSeenStatusIconVisibility shows the seen icon or collapses
 * it. contentView inflates a new, parentless copy of its layout each time it is read.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView

class TextMessageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : BaseMessageView<Message.Text>(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override val contentView: View get() {
        return FrameLayout.inflate(context, R.layout.layout_text_message_view_legacy, null)
    }

    /**
     * Hiding uses GONE, so the icon takes no layout space, unlike INVISIBLE.
     */
    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun setMessage(message: Message.Text) {
        // trim removes leading and trailing whitespace, so "  hi \n" is shown as "hi"; inner
        // spaces and line breaks stay.
        findViewById<MessageTextView>(R.id.messageTextView).text = message.text.trim()
        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen = message.seen
    }

}
