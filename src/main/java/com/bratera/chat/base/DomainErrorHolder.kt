/*
 * Gives each data-layer error a kind and a list of server messages. Kinds built from one String
 * wrap it with asErrorList into a one-entry list, so message and toString read made-up and server
 * errors the same way. The other kinds take a list as given, empty by default.
 */
package com.bratera.chat.base

import com.bratera.chat.network.ErrorResponseMessage

/**
 * An error from the data layer. errorList holds the server's messages (or the one message that the
 * app made up), which ErrorHandler joins for display; the subclass tells where the error came from.
 */
sealed class DomainErrorHolder(val errorList: List<ErrorResponseMessage> = emptyList()) {
    /**
     * Only the first message is read. It is null when errorList is empty, as it is for any kind
     * built with its default argument.
     */
    val message: String? get() = errorList.firstOrNull()?.message

    class Authorization(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class ShowMessage(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class NotFound(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class Validation(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class BadRequest(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class RateLimit(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class EmptyRequest(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class EmptyResponse(errorList: List<ErrorResponseMessage> = emptyList()) : DomainErrorHolder(errorList)
    class ShowErrorMessages(messages: List<ErrorResponseMessage>) : DomainErrorHolder(messages)
    class ParseError(error: String) : DomainErrorHolder(error.asErrorList())
    class CreateSubscriptionError(error: String) : DomainErrorHolder(error.asErrorList())
    class DuplicateSubscriptionWhenCreateSubscription(error: String) : DomainErrorHolder(error.asErrorList())
    class PusherBindChannelError(error: String) : DomainErrorHolder(error.asErrorList())
    /**
     * errorCode and exception are kept beside the text. Only errorMessage goes into errorList, so
     * toString and message show neither of them.
     */
    class PusherSubscriptionError(val errorCode: String, errorMessage: String, val exception: Exception?) :
        DomainErrorHolder(errorMessage.asErrorList())
    class WebSocketConnectionError(error: String) : DomainErrorHolder(error.asErrorList())
    class WebSocketDisconnected(error: String) : DomainErrorHolder(error.asErrorList())
    /**
     * statusCode is kept apart from the text and is left out of errorList.
     */
    class WebSocketSubscriptionError(val statusCode: Int, error: String) : DomainErrorHolder(error.asErrorList())
    class WebSocketUnsubscribed(error: String) : DomainErrorHolder(error.asErrorList())

    /**
     * The messages are joined with ", ". Validation holding "a" and "b" prints as Validation(a,
     * b), and NotFound() prints as NotFound().
     */
    override fun toString(): String = "${javaClass.simpleName}(${errorList.joinToString { it.message }})"
}

/**
 * Turns one text into a one-entry list, with the text as its message.
 */
private fun String.asErrorList() = listOf(ErrorResponseMessage(message = this))
