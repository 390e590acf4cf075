/*
 * Holds a screen state as loading, success carrying data, or error carrying an optional message
 * and exception; only Success sets data.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.util

sealed class DiscountCreatorUiState<T>(
    val data: T? = null,
    val errorMessage: String? = null
) {
    class Loading<T> : DiscountCreatorUiState<T>()
    class Success<T>(data: T) : DiscountCreatorUiState<T>(data)
    class Error<T>(errorMessage: String? = null,val exception: Exception? = null) : DiscountCreatorUiState<T>(null, errorMessage)
}
