/*
 * Passes the view model's current user ID to the listener's customer-info handler. Nothing happens
 * when there is no user or no listener.
 */
package com.bratera.chat.chat.presentation.ui

internal class ShowCustomerInfoAction(private val chatFragment: ChatFragment):()->Unit {
    override fun invoke() {
        val user = chatFragment.viewModel.user
        user?.let {userData->
            chatFragment.listener?.onShowCustomerInfoButtonClick(userData.id)
        }
    }
}
