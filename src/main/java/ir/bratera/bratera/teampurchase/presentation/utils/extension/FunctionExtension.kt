package ir.bratera.bratera.teampurchase.presentation.utils.extension

import io.sentry.Sentry

/**
 * Reports any Throwable to Sentry and returns false instead of rethrowing; true means body
 * finished.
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
