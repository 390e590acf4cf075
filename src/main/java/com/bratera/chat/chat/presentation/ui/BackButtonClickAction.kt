/*
 * Forwards a back-button tap to the fragment's listener, if one is set.
 */
package com.bratera.chat.chat.presentation.ui

internal class BackButtonClickAction(private val fragment: ChatFragment): () -> Unit{
    override fun invoke() {
        fragment.listener?.onBackButtonClick()
    }

}
