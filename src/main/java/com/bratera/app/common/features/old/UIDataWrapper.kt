/*
 * A UI result that is either a Failure with a ViewError or a Success with data.
 */
package com.bratera.app.common.features.old

import com.bratera.app.common.features.ViewError

sealed class UIDataWrapper<out D> {
    data class Failure(val error: ViewError) : UIDataWrapper<Nothing>()
    data class Success<D>(val data: D) : UIDataWrapper<D>()
}
