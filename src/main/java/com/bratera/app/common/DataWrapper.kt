/*
 * Either Success with data or Failure with an error; Failure, typed on Nothing, fits any
 * DataWrapper<D>.
 */
package com.bratera.app.common

sealed class DataWrapper<out D> {
    data class Success<out D>(val data: D) : DataWrapper<D>()
    data class Failure(val error: DataError) : DataWrapper<Nothing>()
}
