/*
 * Result states a repository Flow emits: Success carries data, Error carries a message string, and
 * Loading and Empty carry nothing.
 */
package ir.bratera.bratera.teampurchase.domain.utils

/**
 * Because R is covariant and the dataless states use Nothing, Error, Loading and Empty fit any
 * DataState<T>.
 */
sealed class DataState<out R> {
    data class Success<out T>(val data: T) : DataState<T>()

    data class Error(val exception: String) : DataState<Nothing>()

    object Loading : DataState<Nothing>()

    object Empty : DataState<Nothing>()
}
