package com.bratera.chat.chat.presentation.customview

import android.view.View
import com.bratera.chat.util.extension.hide

/**
 * While a text message is being sent: the send button gives way to the progress bar and the edit
 * text is locked until setStateAfterSend returns to EditTextState.
 */
class SendingTextState : InputState {
    override fun updateView(ctx: InputStateContext) {
        ctx.parent.binding.apply {
            ibSendMessage.hide()
            pbSendMessageProgress.visibility = View.VISIBLE
            etMessage.isEnabled = false
        }
        ctx.parent.apply {
            sendValueSource = binding.etMessage.text
            currentSendStrategy = sendTextStrategy
        }
    }
}
