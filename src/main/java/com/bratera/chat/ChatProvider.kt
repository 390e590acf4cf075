/*
 * Declares what a chat host supplies: client kind, session provider and refresh handling.
 */
package com.bratera.chat

interface ChatProvider {
    val client: Client
    val userSessionProvider: ChatUserSessionProvider

    fun onSessionRefresh(session: ChatUserSession)
}
