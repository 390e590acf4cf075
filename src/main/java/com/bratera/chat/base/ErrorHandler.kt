/*
 * Turns a DomainErrorHolder into one string by joining its error messages one per line, with the
 * caller's fallback used when they join to only whitespace. Every branch of the when, including
 * else, returns the same joined text, so the holder's subtype never changes the result.
 */
package com.bratera.chat.base

import com.bratera.chat.network.ErrorResponseMessage

open class ErrorHandler {
    fun handle(error: DomainErrorHolder, defaultMessage: String): String {
        val allMessage = error.errorList.getAllErrorsAsString(defaultMessage)

        return when (error) {
            is DomainErrorHolder.Authorization -> allMessage
            is DomainErrorHolder.ShowMessage -> allMessage
            is DomainErrorHolder.NotFound -> allMessage
            is DomainErrorHolder.Validation -> allMessage
            is DomainErrorHolder.BadRequest -> allMessage
            is DomainErrorHolder.RateLimit -> allMessage
            is DomainErrorHolder.EmptyRequest -> allMessage
            is DomainErrorHolder.EmptyResponse -> allMessage
            is DomainErrorHolder.ParseError -> allMessage
            is DomainErrorHolder.ShowErrorMessages -> allMessage
            is DomainErrorHolder.CreateSubscriptionError -> allMessage
            is DomainErrorHolder.DuplicateSubscriptionWhenCreateSubscription -> allMessage
            is DomainErrorHolder.PusherBindChannelError -> allMessage
            is DomainErrorHolder.PusherSubscriptionError -> allMessage
            is DomainErrorHolder.WebSocketConnectionError -> allMessage
            is DomainErrorHolder.WebSocketDisconnected -> allMessage
            is DomainErrorHolder.WebSocketSubscriptionError -> allMessage
            is DomainErrorHolder.WebSocketUnsubscribed -> allMessage
            else -> allMessage
        }
    }

    /**
     * Adds each message followed by a newline, then trims both ends. For example, messages "Bad"
     * and "Gone" give "Bad\nGone". An empty list, or messages that are all blank, give the
     * default, which is trimmed as well.
     */
    private fun List<ErrorResponseMessage>.getAllErrorsAsString(default: String): String {
        var errorMessage = ""

        this.forEach {
            errorMessage += (it.message + "\n")
        }

        return errorMessage.ifBlank { default }.trim()
    }
}
