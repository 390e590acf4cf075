/*
 * Screen states for the photo upload flow, covering photo display with a selected row, per-row
 * sending-status updates and completion signals.
 */
package com.bratera.chat.picture.upload

import com.bratera.chat.base.UiState

sealed class PhotoUploadUIState : UiState {
    object Init : PhotoUploadUIState()
    object Idle : PhotoUploadUIState()
    object BackToParent : PhotoUploadUIState()
    /**
     * Carries the full row list together with the row currently selected.
     */
    data class ShowPhotos(val photoList: List<PhotoUploadRowUIModel>, val selectedPhoto: PhotoUploadRowUIModel) :
        PhotoUploadUIState()

    object AllPhotosDeleted : PhotoUploadUIState()
    data class UpdatePhotosSendingStatus(val photoList: List<PhotoUploadRowUIModel>) : PhotoUploadUIState()

    object OnePhotosSentOrFailed : PhotoUploadUIState()
    /**
     * Carries the caption along with the all-sent-or-failed signal.
     */
    data class AllPhotosSentOrFailed(val caption: String) : PhotoUploadUIState()
}
