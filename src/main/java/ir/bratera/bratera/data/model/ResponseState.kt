/*
 * Success carries data, while Failure carries an optional message and exception. Data is null on
 * Failure, so callers branch on the subtype first.
 */
package ir.bratera.bratera.data.model

sealed class ResponseState<T>(val data: T? = null, val errorMessage: String? = null) {
    class Success<T>(data: T) : ResponseState<T>(data)
    class Failure<T>(errorMessage: String? = null, val exception: Exception? = null) : ResponseState<T>(errorMessage = errorMessage)
}
