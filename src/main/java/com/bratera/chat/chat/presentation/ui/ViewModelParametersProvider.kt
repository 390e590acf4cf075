/*
 * Builds the Koin parameters for the chat view model from the fragment's arguments, packing them
 * into one ChatViewModelInitialData.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.presentation.model.ChatViewModelInitialData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ViewModelParametersProvider(private val fragment: ChatFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val chatId = fragment.arguments?.getLong("chatId", 0)
        val userId = fragment.arguments?.getLong("userId", 0)
        // Unlike chatId, userId and productId, vendorId and messageId are passed as read, so a
        // missing key reaches the initial data as 0; without an arguments bundle every id is null.
        val vendorId = fragment.arguments?.getLong("user_vendor_id", 0)
        val hashId = fragment.arguments?.getString("user_hashId")
        val productId = fragment.arguments?.getLong("productId", 0)
        // A missing messageSource is handed to MessageSourceScreen.fromString as an empty string
        // rather than null.
        val messageSource = MessageSourceScreen.fromString(
            fragment.arguments?.getString("messageSource") ?: ""
        )
        val messageId = fragment.arguments?.getLong("messageId", 0)
        // A zero id means the argument was not supplied
        return parametersOf(
            ChatViewModelInitialData(
                chatId?.takeUnless { it == 0L },
                userId?.takeUnless { it == 0L },
                vendorId,
                hashId,
                productId?.takeUnless { it == 0L },
                messageId,
                messageSource
            )
        )
    }
}
