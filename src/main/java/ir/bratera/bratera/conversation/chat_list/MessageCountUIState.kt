/*
 * Tracks the stages of loading a message count, carrying the count on Success or the exception on
 * Failure.
 */
package ir.bratera.bratera.conversation.chat_list

sealed class MessageCountUIState {
    object Idle : MessageCountUIState()
    object Loading : MessageCountUIState()
    data class Success(val count: Int) : MessageCountUIState()
    data class Failure(val exception: Exception) : MessageCountUIState()
}
