/*
 * Result of a fetch, either success data or failure details, both carrying the status code.
 */
package ir.bratera.bratera.data.base

sealed class FetchStatus<R, ER>(private val statusCode: Int) {
    data class Success<RS>(
        val statCode: Int,
        val data: RS
    ) : FetchStatus<RS, Any>(statCode)

    data class Failure<E>(
        val statCode: Int,
        val message: String,
        val throwable: Throwable? = null,
        val serverError: E? = null
    ) : FetchStatus<Any, E>(statCode)

    fun isSuccessful(): Boolean {
        /**
         * Judged only by the code passed in, not by subtype: 204 gives true, 301 false.
         */
        return statusCode in 200..299
    }

    fun isNotSuccessful() = !isSuccessful()
}
