package ir.bratera.bratera.vendormenu.presentation.util

/**
 * States of loading the vendor menu items; only Success carries data.
 */
sealed class MenuItemsUiState<T>(val data: T? = null) {
    class Loading<T> : MenuItemsUiState<T>()

    class Success<T>(data: T) : MenuItemsUiState<T>(data)

    class Empty<T> : MenuItemsUiState<T>()

    class Failure<T> : MenuItemsUiState<T>()
}
