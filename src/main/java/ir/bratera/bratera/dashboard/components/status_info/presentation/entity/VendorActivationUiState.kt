/*
 * Three-state activation wrapper where only Success carries data; Loading and Failure leave it
 * null.
 */
package ir.bratera.bratera.dashboard.components.status_info.presentation.entity

sealed class VendorActivationUiState<T>(val data:T? = null) {
    class Loading<T>():VendorActivationUiState<T>()
    class Success<T>(data:T?):VendorActivationUiState<T>(data)
    class Failure<T>():VendorActivationUiState<T>()
}
