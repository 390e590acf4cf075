/*
 * Keeps a count of selected messages sent by the client and sets the toolbar delete button's
 * visibility from it.
 */
package com.bratera.chat.chat.presentation.ui

import android.view.View

internal class DeleteClickedAction(private val chatFragment: ChatFragment) : (
    Boolean,
    Int,
    Boolean
) -> Unit {
    override fun invoke(isSentByClient: Boolean, viewType: Int, shouldAdd: Boolean) {
        if (shouldAdd) {
            if (isSentByClient) chatFragment.showDelIcon++
        } else {
            if (isSentByClient) chatFragment.showDelIcon--
        }
        // With the delete feature flag on, the button is gone while the count is one or more and
        // visible at zero, so selecting two own messages and deselecting both brings it back.
        if (chatFragment.viewModel.deleteMessageFeaturesFlag()) {
            if (chatFragment.showDelIcon >= 1) {
                chatFragment.binding.chatToolbarView.messageSelectionModeBinding.ibDeleteMessage.setVisibility(
                    View.GONE
                )
            } else {
                chatFragment.binding.chatToolbarView.messageSelectionModeBinding.ibDeleteMessage.setVisibility(
                    View.VISIBLE
                )

            }
        }
    }
}
