/*
 * Forwards a pusher connection or subscription error message to the fragment's listener, only when
 * the view model's error-reporting flag is on.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.pusher.PusherResultModel

class PusherErrorHandler(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke(subscription: PusherResultModel.AnyErrorOnConnectionOrSubscription) {
        if (fragment.viewModel.shouldSendErrorsFeatureFlag()) {
            fragment.listener?.onLiveChatErrorHappened(subscription.message)
        }
    }
}
