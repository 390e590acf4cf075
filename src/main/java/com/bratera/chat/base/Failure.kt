/*
 * Failure kinds: two without data and one with an optional message.
 */
package com.bratera.chat.base

sealed class Failure {
    object IOError : Failure()
    object ConnectionError : Failure()
    class ApiError(val message: String?) : Failure()
    class NewApiError : Exception()
}
