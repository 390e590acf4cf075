/*
 * Models every state a chat search screen can be in, as one sealed hierarchy so a `when` over it
 * can be checked for exhaustiveness. Message search and contact search have parallel loading,
 * succeeded, failed and cleared states, each typed to its own row model.
 */
package com.bratera.chat.search.presentation.state

import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.UiState
import com.bratera.chat.search.presentation.model.ChatSearchContactRow
import com.bratera.chat.search.presentation.model.ChatSearchMessageRow

sealed class ChatSearchUIState : UiState {

    object Init : ChatSearchUIState()

    object Idle : ChatSearchUIState()

    /**
     * Carries a row list alongside loading, so a view rendering this state still has rows to show.
     */
    data class MessageSearchLoading(
        val chatRows: List<ChatSearchMessageRow>
    ) : ChatSearchUIState()

    /**
     * The total count is its own field, kept apart from the size of chatRows.
     */
    data class MessageSearchSucceed(
        val searchedText: String,
        val chatRows: List<ChatSearchMessageRow>,
        val allFoundedResultCount: Int,
        val timeOnFinding: Int,
    ) : ChatSearchUIState()

    data class MessageSearchFailed(
        val error: DomainErrorHolder,
        val chatRows: List<ChatSearchMessageRow>
    ) : ChatSearchUIState()

    object MessageListCleared : ChatSearchUIState()

    data class ContactSearchLoading(
        val chatRows: List<ChatSearchContactRow>
    ) : ChatSearchUIState()

    data class ContactSearchSucceed(
        val searchedText: String,
        val chatRows: List<ChatSearchContactRow>,
        val allFoundedResultCount: Int,
        val timeOnFinding: Int,
    ) : ChatSearchUIState()

    data class ContactSearchFailed(
        val error: DomainErrorHolder,
        val chatRows: List<ChatSearchContactRow>
    ) : ChatSearchUIState()

    object ContactListCleared : ChatSearchUIState()

    /**
     * Back navigation is delivered as a state too.
     */
    object BackButtonClicked : ChatSearchUIState()

}
