/*
 * An immutable value holding a screen's common UI status: flags for loading, empty results and
 * confirmation, plus an error variant. The companion factories each set one condition and leave
 * the other fields at their defaults.
 */
package ir.bratera.bratera.shelf.base

data class BaseUIState(
    private val stable: Boolean = true,
    val errorState: ErrorState = ErrorState.Disabled,
    val showLoading: Boolean = false,
    val showEmpty: Boolean = false,
    private val showKeyboard: Boolean = false,
    val confirmed: Boolean = false,
) {

    /**
     * The three cases are exhaustive: no error, a message given as text, or a message given as a
     * numeric resource.
     */
    sealed class ErrorState {
        object Disabled : ErrorState()
        /**
         * Inside ErrorState the name String means this nested class, so plain text has to be
         * written as kotlin.String.
         */
        data class String(val stringMessage: kotlin.String) : ErrorState()
        class Res protected constructor() : ErrorState() {
            /**
             * Starts at 0, and only Res itself can change it.
             */
            var resMessage: Int = 0
                private set

            /**
             * Two Res values are equal when their resMessage matches, and hashCode returns that
             * same number, so hashing agrees with equality.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Res) return false
                return resMessage == other.resMessage
            }

            override fun hashCode(): Int = resMessage

            override fun toString(): kotlin.String = "Res(resMessage=$resMessage)"
        }
    }

    companion object {
        /**
         * Every factory except stable() sets stable to false.
         */
        fun loading() = BaseUIState(stable = false, showLoading = true, showKeyboard = false)
        fun showError(message: String) =
            BaseUIState(stable = false, errorState = ErrorState.String(message), showKeyboard = false)
        fun emptyResult() =
            BaseUIState(stable = false, showLoading = false, showEmpty = true, showKeyboard = false)
        fun confirmed() = BaseUIState(stable = false, showKeyboard = false, confirmed = true)
        /**
         * All defaults: no error, not loading, not empty, not confirmed.
         */
        fun stable() = BaseUIState()
        fun withError(error: ErrorState) = BaseUIState(stable = false, errorState = error, showKeyboard = false)
    }
}
