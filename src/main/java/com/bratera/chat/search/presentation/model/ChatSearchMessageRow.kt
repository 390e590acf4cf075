/*
 * Models each message search result row as a found chat message, a data-free loading placeholder,
 * or an error.
 */
package com.bratera.chat.search.presentation.model

sealed class ChatSearchMessageRow {

    data class Message(
        val rowData: ChatSearchMessageChatRowUIModel
    ) : ChatSearchMessageRow()

    object Loading : ChatSearchMessageRow()

    data class Error(
        val rowError: ErrorMessageUIModel
    ) : ChatSearchMessageRow()
}
