/*
 * Shows one voice message. getContentView inflates the layout and is the only place binding is
 * assigned, so it must run before setMessage or toggleSeenStatusIconVisibility. setMessage hands
 * VoicePlayer the voice file path, the seek bar, the play button and the dark play and pause icon
 * resources. It then sets the time and seen state.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.databinding.LayoutVoiceMessageViewBinding
import com.bratera.chat.util.VoicePlayer

/**
 * A voice message: play button and seek bar (played through VoicePlayer), time and seen status.
 */
class VoiceMessageView : BaseMessageView<Message.Voice> {

    lateinit var binding: LayoutVoiceMessageViewBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getContentView(): View {
        binding = LayoutVoiceMessageViewBinding.inflate(LayoutInflater.from(context), this, false)
        return binding.root
    }

    override fun toggleSeenStatusIconVisibility(visible: Boolean) {
        // GONE, so the hidden icon frees its space in the row.
        binding.messageSeenStatusIconView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setMessage(message: Message.Voice) {
        // Runs on every bind, so a reused row is given the new message's path and its own controls
        // each time.
        VoicePlayer.set(
            message.voiceData.path,
            binding.sbPointOfVoiceMessage,
            binding.ibPlayVoiceMessage,
            R.drawable.ic_play_voice_message_dark,
            R.drawable.ic_pause_voice_message_dark,
            context
        )
        binding.messageTimeView.setTime(message.date)
        binding.messageSeenStatusIconView.seen = message.seen
    }
}
