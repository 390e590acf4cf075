/*
 * Describes one screen state as flags plus an error choice. stable() returns all defaults, and
 * every other companion factory builds a fresh state with stable false and exactly one other field
 * changed, so factory states never combine flags.
 */
package com.bratera.chat.base

import androidx.annotation.StringRes

data class BaseUIState(
    val stable: Boolean = true,
    val errorState: ErrorState = ErrorState.Disabled,
    val showLoading: Boolean = false,
    val showEmpty: Boolean = false,
    val showKeyboard: Boolean = false,
    val confirmed: Boolean = false
) {
    /**
     * The error is a literal string or a string resource id, and Disabled means no error is set.
     */
    sealed class ErrorState {
        /**
         * This nested class named String hides kotlin.String inside BaseUIState, which is why text
         * fields here spell out kotlin.String.
         */
        data class String(val stringMessage: kotlin.String) : ErrorState()
        data class Res(@StringRes val resMessage: Int) : ErrorState()
        object Disabled : ErrorState()
    }

    companion object {
        fun stable(): BaseUIState = BaseUIState()

        fun withError(error: ErrorState): BaseUIState = BaseUIState(
            stable = false,
            errorState = error
        )

        fun showError(message: kotlin.String): BaseUIState = BaseUIState(
            stable = false,
            errorState = ErrorState.String(message)
        )

        /**
         * This Int overload wraps a resource id, so a number passed here becomes ErrorState.Res
         * and is never treated as text.
         */
        fun showError(message: Int): BaseUIState = BaseUIState(
            stable = false,
            errorState = ErrorState.Res(message)
        )

        fun loading(): BaseUIState = BaseUIState(
            stable = false,
            showLoading = true,
        )

        fun showKeyboard(): BaseUIState = BaseUIState(
            stable = false,
            showKeyboard = true
        )

        fun emptyResult(): BaseUIState = BaseUIState(
            stable = false,
            showEmpty = true
        )

        fun confirmed(): BaseUIState = BaseUIState(
            stable = false,
            confirmed = true
        )
    }
}
