/*
 * Represents view data as one of four states: loading, success with nullable data, failure with a
 * ViewError, or empty.
 */
package com.bratera.app.common.features.mvvm

import com.bratera.app.common.features.ViewError

sealed class ViewDataWrapper<out D> {
    data object Loading : ViewDataWrapper<Nothing>()
    data class Success<out D>(val data: D?) : ViewDataWrapper<D>()
    data class Failure(val error: ViewError) : ViewDataWrapper<Nothing>()
    data object Empty : ViewDataWrapper<Nothing>()
}
