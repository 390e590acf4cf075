/*
 * A search-list row is either a contact's row data, a loading placeholder, or an error message.
 */
package com.bratera.chat.search.presentation.model

sealed class ChatSearchContactRow() {
    data class Contact(val rowData: ChatSearchContactChatRowUIModel): ChatSearchContactRow()
    object Loading: ChatSearchContactRow()
    data class Error(val rowError: ErrorMessageUIModel) : ChatSearchContactRow()
}
