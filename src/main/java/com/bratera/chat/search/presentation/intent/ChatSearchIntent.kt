/*
 * Lists the chat search intents: idle, a changed query text, separate message and contact
 * refreshes, and back click.
 */
package com.bratera.chat.search.presentation.intent

import com.bratera.chat.base.UiIntent

sealed class ChatSearchIntent : UiIntent {
    object Idle : ChatSearchIntent()
    data class SearchTextChanged(val trimmedText: String) : ChatSearchIntent()
    object RefreshMessageSearch : ChatSearchIntent()
    object RefreshContactSearch : ChatSearchIntent()
    object BackButtonClick : ChatSearchIntent()
}
