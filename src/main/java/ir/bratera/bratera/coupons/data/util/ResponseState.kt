/*
 * Wraps a result as Success with data, or Failure with null data.
 */
package ir.bratera.bratera.coupons.data.util

sealed class ResponseState<T>(val data: T?) {

    class Success<T>(data: T) : ResponseState<T>(data)
    class Failure<T> : ResponseState<T>(null)
}
