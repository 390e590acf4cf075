package ir.bratera.bratera.common.extension

import android.util.Log
import io.sentry.Sentry

/**
 * Runs body; any Throwable is reported to Sentry instead of rethrown. True when body finished.
 */
fun tryCatch(body: () -> Unit): Boolean {
    try {
        body()
    } catch (e: Throwable) {
        Sentry.captureException(e)
        return false
    }
    return true
}

private const val LOG_TAG = "Bratera"

fun logD(message: String) {
    Log.d(LOG_TAG, message)
}

/** Logs under the class name of the caller. */
fun logD(caller: Any, message: String) {
    Log.d(caller.javaClass.simpleName.ifEmpty { LOG_TAG }, message)
}
