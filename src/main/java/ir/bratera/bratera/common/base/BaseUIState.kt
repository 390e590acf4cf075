/*
 * Represents a screen's UI state as one immutable value with flags for loading, an empty result,
 * the keyboard, confirmation, and an error. Each companion factory returns a state with stable set
 * to false and one other field set. stable() returns all the defaults. ErrorState holds either a
 * literal message or a string resource id, or Disabled when there is no error.
 */
package ir.bratera.bratera.common.base

import androidx.annotation.StringRes

data class BaseUIState(
    val stable: Boolean = true,
    val errorState: ErrorState = ErrorState.Disabled,
    val showLoading: Boolean = false,
    val showEmpty: Boolean = false,
    val showKeyboard: Boolean = false,
    val confirmed: Boolean = false,

    ) {
    companion object {
        fun showError(message: Int): BaseUIState =
            BaseUIState(stable = false, errorState = ErrorState.Res(message))

        fun showError(message: String): BaseUIState =
            BaseUIState(stable = false, errorState = ErrorState.String(message))

        fun confirmed(): BaseUIState = BaseUIState(stable = false, confirmed = true)

        fun emptyResult(): BaseUIState = BaseUIState(stable = false, showEmpty = true)

        fun loading(): BaseUIState = BaseUIState(stable = false, showLoading = true)

        fun showKeyboard(): BaseUIState = BaseUIState(stable = false, showKeyboard = true)

        fun stable(): BaseUIState = BaseUIState()

        fun withError(error: ErrorState): BaseUIState =
            BaseUIState(stable = false, errorState = error)
    }

    sealed class ErrorState {
        /**
         * Because this class is named String, its property type is written as kotlin.String to
         * mean the standard type.
         */
        data class String(val stringMessage: kotlin.String) : ErrorState()
        data class Res(@StringRes val resMessage: Int) : ErrorState()
        object Disabled : ErrorState()
    }
}
