package ir.bratera.bratera.data.source.remote

/**
 * The outcome of a legacy call: an exception, or else the data (which may itself be null).
 */
open class DataWrapper<T>(val exception: Exception? = null, val data: T? = null) {

    fun hasException(): Boolean = exception != null
}
