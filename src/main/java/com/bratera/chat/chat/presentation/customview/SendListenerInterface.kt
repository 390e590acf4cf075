package com.bratera.chat.chat.presentation.customview

/**
 * What MessageInputView sends: the trimmed text, the sticker as "id,url", or the recorded voice
 * file path.
 */
interface SendListenerInterface {
    fun sendText(text: String)
    fun sendSticker(sticker: String)
    fun sendVoice(path: String)
}
