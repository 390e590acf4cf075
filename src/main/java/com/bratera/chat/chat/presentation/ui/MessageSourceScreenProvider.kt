/*
 * Gives the screen a message was sent from, by mapping the fragment's "messageSource" argument
 * through MessageSourceScreen.fromString.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.domain.model.MessageSourceScreen

internal class MessageSourceScreenProvider(private val chatFragment: ChatFragment) : () -> MessageSourceScreen {
    override operator fun invoke(): MessageSourceScreen {
        // Missing arguments or a missing key give an empty string.
        val messageSourceTitle = chatFragment.arguments?.getString("messageSource").orEmpty()
        return MessageSourceScreen.fromString(messageSourceTitle)
    }
}
