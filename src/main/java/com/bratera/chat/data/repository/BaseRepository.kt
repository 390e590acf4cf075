package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

abstract class BaseRepository(
    private val userSessionProvider: ChatUserSessionProvider,
    protected val webService: WebService,
) {
    /**
     * Resumes with the session from onSuccess, or with an exception from onFailure. A second
     * onSuccess call would throw IllegalStateException.
     */
    protected suspend fun getUserSession(): ChatUserSession = suspendCoroutine { continuation ->
        userSessionProvider.getSession(object : ChatUserSessionProvider.Listener {
            override fun onSuccess(userSession: ChatUserSession) {
                continuation.resume(userSession)
            }

            override fun onFailure() {
                // Failure is reported to the caller as an exception
                continuation.resumeWithException(IllegalStateException("User session unavailable"))
            }
        })
    }
}
