/*
 * Sealed set of states an add/edit step can report, so a `when` over it is checked for every case.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.model

import androidx.annotation.StringRes
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder

sealed class ShelfAddEditStepStatus {

    object NotBegin : ShelfAddEditStepStatus()
    object Canceled : ShelfAddEditStepStatus()
    object DoneLoading : ShelfAddEditStepStatus()
    data class DoneFailed(val error: DomainErrorHolder) : ShelfAddEditStepStatus()
    data class Done(@StringRes val successMessage: Int) : ShelfAddEditStepStatus()
}
