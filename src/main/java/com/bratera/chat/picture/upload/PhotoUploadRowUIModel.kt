/*
 * Holds one upload row's temporary ID, original and cropped photo URIs and sending status, with
 * defaults forming an empty row.
 */
package com.bratera.chat.picture.upload

import android.net.Uri

data class PhotoUploadRowUIModel(
    val tempID: Long = 0,
    val originalUri: Uri = Uri.EMPTY,
    val croppedPhotoUri: Uri = Uri.EMPTY,
    val sendingStatus: PhotoMessageSendingStatus = PhotoMessageSendingStatus.NOT_STARTED_YET
) {
    companion object {
        /**
         * Shared instance with every field at its default.
         */
        val EMPTY = PhotoUploadRowUIModel()
    }
}
