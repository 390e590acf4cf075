package com.bratera.chat.chat

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bratera.chat.chat.presentation.customview.MessageInputView
import com.bratera.chat.chat.presentation.customview.SendListenerInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Typing and sending a text in the conversation's input bar: the send listener gets the trimmed
 * text, the bar is locked while sending, and a successful send clears it (a failed one keeps it).
 */
@RunWith(RobolectricTestRunner::class)
class MessageInputViewTest {
    private val sent = mutableListOf<String>()

    private fun inputView(): MessageInputView {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        return MessageInputView(activity).also {
            it.setSendListener(object : SendListenerInterface {
                override fun sendText(text: String) { sent += "text:$text" }
                override fun sendSticker(sticker: String) { sent += "sticker:$sticker" }
                override fun sendVoice(path: String) { sent += "voice:$path" }
            })
        }
    }

    @Test
    fun sendsTrimmedTextAndClearsItOnlyAfterSuccess() {
        val view = inputView()
        // Nothing typed: attachments are offered instead of the send button
        assertEquals(View.INVISIBLE, view.binding.ibSendMessage.visibility)
        view.binding.etMessage.setText("  salam  ")
        assertEquals(View.VISIBLE, view.binding.ibSendMessage.visibility)

        view.binding.ibSendMessage.performClick()
        assertEquals(listOf("text:salam"), sent)
        assertFalse(view.binding.etMessage.isEnabled)
        assertEquals(View.VISIBLE, view.binding.pbSendMessageProgress.visibility)

        view.setStateAfterSend(false)
        assertEquals("  salam  ", view.binding.etMessage.text.toString())
        view.setStateAfterSend(true)
        assertEquals("", view.binding.etMessage.text.toString())
        assertTrue(view.binding.etMessage.isEnabled)
    }
}
