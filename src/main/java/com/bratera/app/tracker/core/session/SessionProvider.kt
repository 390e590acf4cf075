package com.bratera.app.tracker.core.session

import com.bratera.app.util.shareddata.preferences.SettingPreferences
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class responsible for managing session IDs and sequence numbers.
 * Implements the singleton pattern using dependency injection.
 */
@Singleton
class SessionProvider @Inject constructor(
    private val settingPrefs: SettingPreferences
) {

    /**
     * Kept only in memory: starts at 0 in each process and counts sessions created since, not
     * events.
     */
    private var sequenceNumber: Int = 0

    /**
     * Creates a new session with a unique ID
     */
    private fun createNewSession(): String {
        val newId = UUID.randomUUID().toString()
        sequenceNumber++
        val currentTime = Date().time
        settingPrefs.setEventSessionId(newId, currentTime)
        return newId
    }

    /**
     * Checks if a session has expired based on its timestamp
     * Sessions expire 30 minutes after the stored timestamp
     */
    private fun isSessionExpired(sessionTimestamp: Long): Boolean {
        // Session timeout: 30 minutes
        val sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(30)
        val currentTime = System.currentTimeMillis()

        // If the session timestamp is 0 or negative (never set), consider it expired
        if (sessionTimestamp <= 0) {
            return true
        }

        // Example: stored at 1,000,000 ms, now 2,800,001 ms gives 1,800,001 > 1,800,000, so
        // expired; exactly 30 minutes is still valid.
        return (currentTime - sessionTimestamp) > sessionTimeoutMillis
    }

    /**
     * Gets the current session ID or creates a new one if expired
     */
    fun getSessionId(): String {
        val eventSession = settingPrefs.getEventSessionId()
        val currentId = eventSession.id
        val currentTime = eventSession.sessionTime

        // A session is reused only while an id exists and its stored time is under 30 minutes old;
        // the time is never refreshed on reuse, so a session ends 30 minutes after creation
        // whatever the activity.
        return if (currentId.isEmpty() || isSessionExpired(currentTime)) {
            createNewSession()
        } else {
            currentId
        }
    }

    /**
     * Gets the current sequence number for session events
     */
    fun getSequenceNumber(): Int = sequenceNumber
}
