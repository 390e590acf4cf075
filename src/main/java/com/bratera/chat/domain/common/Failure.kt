/*
 * Error kinds returned on the Left of use-case results.
 */
package com.bratera.chat.domain.common

sealed class Failure {
    class ConnectionError : Failure()
    class ApiError(val message: String?) : Failure()
    class IOError : Failure()
}
