/*
 * Defines the one-off actions the add/edit shelf parent screen can be told to perform: going back,
 * opening the fragment for a given step along with the shelf data, and reporting the loading,
 * failure or success of finishing the steps, while Idle means no action is pending.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.state

import androidx.annotation.StringRes

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentShelfInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStep

sealed class ShelfAddEditParentActionState{
    object BackState : ShelfAddEditParentActionState()
    //NavigateToStepFragment is a state that indicates that we want to navigate to the fragment of the given step
    data class NavigateToStepFragment(
        val step: ShelfAddEditStep,
        val shelf: ShelfAddEditParentShelfInitialModel
    ) : ShelfAddEditParentActionState()
    object Idle : ShelfAddEditParentActionState()
    object StepsDoneLoading : ShelfAddEditParentActionState()
    data class StepsDoneFailed(val error: DomainErrorHolder) : ShelfAddEditParentActionState()
    /**
     * Carries a string resource id, so the receiver resolves the text.
     */
    data class StepsDone(@StringRes val successMessage: Int) : ShelfAddEditParentActionState()

}
