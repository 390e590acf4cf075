package ir.bratera.bratera

/**
 * Used as a wrapper for data that represents an event.
 */
class Event<out T>(val eventContent: T?) {

    private var handled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            eventContent
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun getContent(): T? = eventContent

    /**
     * Returns whether the content was already handled and marks it as handled.
     */
    fun isHandled(): Boolean {
        // Returns the flag as it was before this call, because finally sets it afterwards: the
        // first call gives false and every later call true.
        return try {
            handled
        } finally {
            handled = true
        }
    }

}
