/*
 * Models errors shown by the view as a sealed hierarchy: API failures carry a message and optional
 * debug text, and a separate case covers a missing network connection.
 */
package com.bratera.app.common.features

sealed class ViewError {

    open class API(val message: String, val debugMessage: String? = null) : ViewError() {
        /**
         * The parent message is built from the field errors, so messages "a" and "b" become "a\nb"
         * and no separate text is needed.
         */
        data class Validation(val errors: List<Error>) : API(appendAllErrors(errors)) {
            companion object {
                // Joins all error messages, one per line
                private fun appendAllErrors(errors: List<Error>) =
                    buildString {
                        errors.forEachIndexed { index, error ->
                            append(error.message)
                            // Leaving out the separator after the last error keeps a trailing
                            // newline out of the message.
                            if (index != errors.lastIndex) append("\n")
                        }
                    }
            }

            data class Error(val code: Int = 0, val field: String, val message: String)
        }

        data class BadRequest(
            val errorMessage: String,
            val debugErrorMessage: String? = null
        ) : API(errorMessage, debugErrorMessage)

        data class NotFound(
            val errorMessage: String,
            val debugErrorMessage: String? = null
        ) : API(errorMessage, debugErrorMessage)

        data class EmptyResponse(
            val errorMessage: String,
            val debugErrorMessage: String? = null
        ) : API(errorMessage, debugErrorMessage)
    }

    data object NoNetworkConnection : ViewError()
}
