/*
 * Enumerates the actions sent to a multi-step shelf add/edit screen; being sealed, a when over it
 * can be exhaustive. Objects carry no data, while data classes carry a step's form or product
 * changes.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentInitialModel
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormUIModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverFormUIModel

sealed class ShelfAddEditParentIntent : UiIntent {
    object Idle : ShelfAddEditParentIntent()
    object BackButtonClick : ShelfAddEditParentIntent()
    object CorrectStepIndexCauseOfLastStepFailed : ShelfAddEditParentIntent()
    data class GoNextStepAndSaveNameDescriptionForm(val nameDescriptionFormData: ShelfNameDescriptionFormUIModel) : ShelfAddEditParentIntent()
    data class GoNextStepAndSaveCoverPhotoForm(val coverFormData: ShelfCoverFormUIModel) : ShelfAddEditParentIntent()
    /**
     * Both lists are mutable and compared by content in equals, so altering them after dispatch
     * changes the intent.
     */
    data class GoNextStepAndSaveProductsChanges(val productIDsAdded: MutableList<Long>, val productIDsRemoved: MutableList<Long>) : ShelfAddEditParentIntent()
    data class Initial(val initialData: ShelfAddEditParentInitialModel) : ShelfAddEditParentIntent()
}
