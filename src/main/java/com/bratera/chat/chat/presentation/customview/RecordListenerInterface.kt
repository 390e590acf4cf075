package com.bratera.chat.chat.presentation.customview

/**
 * Callbacks of MessageInputView's voice record button.
 */
interface RecordListenerInterface {
    /**
     * Recording starts only when this returns true.
     */
    fun beforeStart(): Boolean
    fun onDeleteVoiceBeforeSend()
    fun onStart()
    fun onStop()
    fun onTap()
}
