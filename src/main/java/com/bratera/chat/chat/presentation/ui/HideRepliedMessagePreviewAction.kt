/*
 * Callable action that hides the ChatFragment's replied-message preview.
 */
package com.bratera.chat.chat.presentation.ui

class HideRepliedMessagePreviewAction(
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideRepliedMessagePreview()
    }
}
