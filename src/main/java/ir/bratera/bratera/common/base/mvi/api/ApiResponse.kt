/*
 * Holds a result as Success with covariant data, or Failure holding an Exception.
 */
package ir.bratera.bratera.common.base.mvi.api

sealed class ApiResponse<out T> {
    class Success<out T>(val data: T) : ApiResponse<T>()
    class Failure<T>(val exception: Exception) : ApiResponse<T>()
}
