/*
 * Lists every state the chat screen can take as a closed set of ViewState subtypes. The objects
 * carry no data and only mark a transition, while the data classes carry the messages or the error
 * that go with it.
 */
package com.bratera.chat.chat.presentation.state

import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.presentation.common.ViewState
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.network.HttpError

/**
 * Sealed, so a when expression over ChatViewState must cover every subtype here, and adding one
 * forces each exhaustive when to be updated.
 */
sealed class ChatViewState : ViewState {
    object Initialize : ChatViewState()
    object FailedToLoadChat : ChatViewState()
    object LoadingTopMessages : ChatViewState()
    object LoadingBottomMessages : ChatViewState()
    object FailedToLoadMessages : ChatViewState()
    object FetchedOldMessages : ChatViewState()
    object FetchedNewMessages : ChatViewState()

    /**
     * Carries the fetched messages together with whether the view should scroll to its bottom once
     * they are shown.
     */
    data class FetchMessageListByIDSucceed(
        val messageList: List<Message>,
        val shouldScrollToBottomOfScreen: Boolean
    ) : ChatViewState()

    /**
     * Holds a DomainErrorHolder, whereas FailedToFetchChats below holds an HttpError, so the two
     * error kinds are read differently.
     */
    data class FetchMessageListByIDFailed(val error: DomainErrorHolder)
        : ChatViewState()

    data class DeleteMessagesSucceed(val messageList: List<Message>)
        : ChatViewState()

    object ShowScrollToLastMessageButton : ChatViewState()

    object SendingMessage : ChatViewState()
    object FailedToSendMessage : ChatViewState()

    /**
     * There is one success state for each kind of message sent, and SendingMessage and
     * FailedToSendMessage are shared by all kinds.
     */
    object VoiceMessageSent : ChatViewState()
    object StickerMessageSent : ChatViewState()
    object TextMessageSent : ChatViewState()
    object ProductMessageSent : ChatViewState()
    object ReviewMessageSent : ChatViewState()
    object OrderMessageSent : ChatViewState()

    object UserBlocked : ChatViewState()
    object UserUnblocked : ChatViewState()
    object ChatDeleted : ChatViewState()
    data class FailedToFetchChats(val error: HttpError) : ChatViewState()
}
