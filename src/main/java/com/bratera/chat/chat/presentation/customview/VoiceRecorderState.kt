/*
 * Switches the message input to recording mode. It hides the options button, text field, player
 * and type button, then shows the record label and recorder icon. The record button gets a white
 * icon on the recording colour. Send source and strategy are left unchanged.
 */
package com.bratera.chat.chat.presentation.customview

import android.view.View
import com.bratera.chat.R
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.show

/**
 * Recorder shown while a voice message is being recorded
 **/
class VoiceRecorderState : InputState {
    override fun updateView(ctx: InputStateContext) {
        val parent = ctx.parent
        parent.binding.apply {
            ibShowMessageTypeOptions.visibility = View.GONE
            etMessage.visibility = View.GONE
            voicePlayer.root.visibility = View.GONE
            tvRecord.visibility = View.VISIBLE
            ibVoiceRecorder.apply {
                setImageResource(R.drawable.ic_voice_message_tools_white)
                setBackgroundResource(R.color.chat_recording_background_color)
            }
            ivVoiceRecorder.show()

            ibType.gone()

        }
    }
}
