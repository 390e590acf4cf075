/*
 * Callback that calls the fragment's blockOrUnblockUser toggle.
 */
package com.bratera.chat.chat.presentation.ui

internal class UnblockUserAction(private val fragment: ChatFragment): () -> Unit {
    override fun invoke() {
        fragment.blockOrUnblockUser()
    }
}
