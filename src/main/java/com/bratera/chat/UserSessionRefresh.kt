package com.bratera.chat

/**
 * Receives the sessions passed to BrateraChat.setUserSession after init.
 */
interface UserSessionRefresh {
    fun onSessionRefresh(session: ChatUserSession)
}
