package com.bratera.app.tracker.timber

import android.util.Log

import timber.log.Timber

/**
 * Only priorities above ERROR, such as ASSERT, ever reach logcat here; a null tag falls back to
 * defaultTag.
 */
class DebugTree : Timber.Tree() {

    private val defaultTag = "MyAppTag" // Declare tag as a final variable

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val resolvedTag = tag ?: defaultTag // Use defaultTag if tag is null

        // Only log if severity >= DEBUG
        if (priority < Log.DEBUG) { // Skip anything below DEBUG
            return
        }

        // Exclude the standard levels explicitly; only higher priorities such as ASSERT are printed
        when (priority) {
            Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR -> return
        }
        Log.println(priority, resolvedTag, message)
    }
}
