/*
 * Navigation destination for one chat, carrying its initial container model.
 */
package ir.bratera.bratera.navigation

import ir.bratera.bratera.conversation.chat.ChatContainerInitialModel

data class ChatScreen(val initialModel: ChatContainerInitialModel) : Screen()
