/*
 * Three-state holder for the status screen; data is set only through Success, otherwise null.
 */
package ir.bratera.bratera.dashboard.components.status_info.presentation.entity

sealed class VendorStatusInfoUiState<T>(val data:T? = null) {
    class Loading<T>():VendorStatusInfoUiState<T>()
    class Success<T>(data:T?):VendorStatusInfoUiState<T>(data)
    class Failure<T>():VendorStatusInfoUiState<T>()
}
