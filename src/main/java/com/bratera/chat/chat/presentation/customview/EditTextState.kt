package com.bratera.chat.chat.presentation.customview

import android.view.View
import com.bratera.chat.util.extension.hide
import com.bratera.chat.util.extension.show
import com.bratera.chat.util.extension.visible

/**
> The class `EditTextState` is the `InputState` for typing a text message. It shows
the `ibShowMessageTypeOptions` button, the `etMessage` edit text, the `ibVoiceRecorder` button
and the `ibType` button, hides the `tvRecord` text view and the `voicePlayer` view, and shows
either the attachment options or the send button depending on whether any text has been entered.
 */
class EditTextState : InputState {
    /**
     * Fixes the whole input bar for text mode, whatever the previous state left visible or
     * disabled.
     */
    override fun updateView(ctx: InputStateContext) {
        ctx.parent.binding.apply {
            ibShowMessageTypeOptions.visibility = View.VISIBLE
            etMessage.visibility = View.VISIBLE
            ibVoiceRecorder.visibility = View.VISIBLE

            tvRecord.visibility = View.INVISIBLE
            voicePlayer.root.visibility = View.INVISIBLE

            ibType.apply {
                visible()
            }


            // Whitespace-only text counts as empty, so attachments stay offered and send stays
            // hidden until real text is typed.
            if (etMessage.text.isNullOrBlank()) {
                llShowAttachment.show()
                ibSendMessage.hide()
            } else {
                llShowAttachment.hide()
                ibSendMessage.show()
            }
            pbSendMessageProgress.visibility = View.GONE
            etMessage.isEnabled = true
            ctx.parent.apply {
                // A send after this state takes its value from the edit text and goes through the
                // text strategy.
                sendValueSource = binding.etMessage.text
                currentSendStrategy = sendTextStrategy
            }
        }

    }
}
