/*
 * Holds the parent screen's lasting state: the shelf being added or edited and where the flow
 * stands, as either a concrete step (left) or a status (right).
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.data.right
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentShelfInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStep
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStepStatus

data class ShelfAddEditParentUIState(
    val shelf: ShelfAddEditParentShelfInitialModel,
    val currentStep: Either<ShelfAddEditStep, ShelfAddEditStepStatus>
) : UiState {
    companion object {
        /**
         * Starting point: an empty shelf model and the NotBegin status, before any step is chosen.
         */
        fun initial() =
            ShelfAddEditParentUIState(
                ShelfAddEditParentShelfInitialModel(),
                right(ShelfAddEditStepStatus.NotBegin)
            )
    }
}
