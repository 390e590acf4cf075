/*
 * Sealed set of shelf cover screen actions: three objects mark idle, back navigation and a Next
 * click, while four data classes carry the form model through form updates and the upload stages.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.state

import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverFormUIModel

sealed class ShelfCoverActionState {

    object Idle : ShelfCoverActionState()

    object NavigateBack : ShelfCoverActionState()

    data class UpdateFormUI(val uiModel: ShelfCoverFormUIModel) : ShelfCoverActionState()

    object NextButtonClicked : ShelfCoverActionState()

    /**
     * Progress may be null, so this state can be sent before any upload progress is known.
     */
    data class PhotoUploadInProgress(
        val uiModel: ShelfCoverFormUIModel,
        val progress: FileUploader.Progress? = null
    ) : ShelfCoverActionState()

    data class PhotoUploadFailed(
        val uiModel: ShelfCoverFormUIModel,
        val errorMessage: String
    ) : ShelfCoverActionState()

    data class PhotoUploaded(val uiModel: ShelfCoverFormUIModel) : ShelfCoverActionState()
}
