/*
 * Base for repositories that need a user session: getUserSession turns the provider's callback
 * into a suspend call and stores the access token before it resumes.
 */
package com.bratera.chat.base

import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.setAccessToken
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

abstract class BaseRepository(private val userSessionProvider: ChatUserSessionProvider) {

    /**
     * Suspends until the provider calls onSuccess or onFailure.
     */
    suspend fun getUserSession(): ChatUserSession = suspendCoroutine { continuation ->
        userSessionProvider.getSession(object : ChatUserSessionProvider.Listener {
            override fun onSuccess(userSession: ChatUserSession) {
                // The token is set before resuming, so code that runs right after the call already
                // sees it.
                setAccessToken(userSession.accessToken)
                continuation.resume(userSession)
            }
            override fun onFailure() {
                continuation.resumeWithException(IllegalStateException("Failed to get user session"))
            }
        })
    }

}
