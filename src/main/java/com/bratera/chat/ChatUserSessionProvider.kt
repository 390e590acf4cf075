/*
 * Session lookup reports back through Listener with either a session or failure.
 */
package com.bratera.chat

interface ChatUserSessionProvider {
    fun getSession(listener: Listener)

    interface Listener {
        fun onSuccess(userSession: ChatUserSession)

        fun onFailure()
    }
}
