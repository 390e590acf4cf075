/*
 * Switches the message input to voice-playback mode. It hides the record label and both recorder
 * views, shows the send button and player, and points the parent's send source and strategy at the
 * voice path and voice sender.
 */
package com.bratera.chat.chat.presentation.customview

import android.util.TypedValue
import android.view.View
import com.bratera.chat.R
import com.bratera.chat.util.extension.hide
import com.bratera.chat.util.extension.show

/**
 * Voice player show when voice message is recorded or selected
 **/
class VoicePlayerState : InputState {
    override fun updateView(ctx: InputStateContext) {
        val parent = ctx.parent

        parent.binding.apply {
            tvRecord.visibility = View.INVISIBLE
            ibVoiceRecorder.apply {
                setImageResource(R.drawable.ic_voice_message_tools)
                // Resolving the theme's selectableItemBackground gives the standard ripple
                // resource, which replaces the recording colour set by VoiceRecorderState.
                val outValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                setBackgroundResource(outValue.resourceId)
                hide()
            }
            ivVoiceRecorder.hide()
            ibSendMessage.show()
        }

        // The VoicePath object is passed rather than a path string, so a name set on it later
        // still appears in its toString.
        parent.sendValueSource = parent.voicePath
        parent.currentSendStrategy = parent.sendVoiceStrategy

        parent.binding.voicePlayer.root.visibility = View.VISIBLE
    }
}
