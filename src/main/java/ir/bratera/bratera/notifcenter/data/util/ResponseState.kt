/*
 * Wraps a result as Success with possibly null data, or Failure, whose data is always null.
 */
package ir.bratera.bratera.notifcenter.data.util

sealed class ResponseState<T>(val data: T?) {
    class Success<T>(data: T?) : ResponseState<T>(data)
    class Failure<T> : ResponseState<T>(null)
}
