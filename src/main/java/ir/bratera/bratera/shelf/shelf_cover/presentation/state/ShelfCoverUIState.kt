/*
 * Immutable screen state for the shelf cover step that implements the project's UiState; initial()
 * supplies the starting value with a fresh form model, selected photo id 0, both flags false and
 * an empty failure message.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverFormUIModel

data class ShelfCoverUIState(
    val formDataUIModel: ShelfCoverFormUIModel,
    val selectedPhotoID: Long,
    val shouldNavigateBack: Boolean,
    val isNextButtonClicked: Boolean,
    val uploadFailedMessage: String
) : UiState {
    companion object {
        fun initial(): ShelfCoverUIState = ShelfCoverUIState(
            formDataUIModel = ShelfCoverFormUIModel(),
            selectedPhotoID = 0L,
            shouldNavigateBack = false,
            isNextButtonClicked = false,
            uploadFailedMessage = ""
        )
    }
}
