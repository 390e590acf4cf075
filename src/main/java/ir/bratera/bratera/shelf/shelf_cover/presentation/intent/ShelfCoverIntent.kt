/*
 * Defines the closed set of actions the shelf cover screen can send, so a `when` over them can
 * cover every case without an else branch.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.intent

import android.net.Uri
import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverInitialModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverRow

sealed class ShelfCoverIntent : UiIntent {
    object Idle : ShelfCoverIntent()
    object BackButtonClick : ShelfCoverIntent()
    /**
     * Starts the screen with the shelf being edited and the location of its cover-photo JSON,
     * passed as a plain String rather than a Uri.
     */
    data class Initial(
        val shelf: ShelfCoverInitialModel,
        val coverPhotosJsonUri: String
    ) : ShelfCoverIntent()

    data class UploadPhoto(val editedPhotoUri: Uri) : ShelfCoverIntent()
    data class SelectPhoto(val photo: ShelfCoverRow.Photo) : ShelfCoverIntent()
    data class RetryUploadPhoto(val photoUri: Uri) : ShelfCoverIntent()
    object NextButtonClicked : ShelfCoverIntent()
}
