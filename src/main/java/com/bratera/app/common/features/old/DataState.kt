/*
 * Models a load as a success carrying data, a failure carrying an exception, or loading.
 */
package com.bratera.app.common.features.old

sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
    object Loading : DataState<Nothing>()

}
