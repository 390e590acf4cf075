/*
 * Shows one of four icons for a message, chosen from messageStatus and seen. The image is set only
 * in the seen setter, so messageStatus must be assigned before seen for a new status to appear.
 */
package com.bratera.chat.chat.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.MessageStatus

/**
> The MessageSeenStatusIconView is a custom view that displays the message status icon depending
on whether the message has been seen or not
 */
class MessageSeenStatusIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    var messageStatus: MessageStatus = MessageStatus.SENT
    var seen: Boolean = false
        set(value) {
            field = value
            setImageResource(
                when (messageStatus) {
                    // SENDING and FAILED ignore seen; only SENT picks between the seen and unseen
                    // tick.
                    MessageStatus.SENDING -> R.drawable.ic_loading_send_message
                    MessageStatus.FAILED -> R.drawable.ic_error_send_message
                    MessageStatus.SENT -> {
                        if (seen) R.drawable.ic_seen_message_tick else R.drawable.ic_unseen_message_tick
                    }
                }
            )
        }

    init {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}
