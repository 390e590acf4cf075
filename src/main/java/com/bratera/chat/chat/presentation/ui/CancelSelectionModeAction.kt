/*
 * Callback that makes the chat fragment leave message selection mode.
 */
package com.bratera.chat.chat.presentation.ui

internal class CancelSelectionModeAction(private val fragment: ChatFragment): () -> Unit {
    override fun invoke() {
        fragment.cancelSelectionMode()
    }
}
