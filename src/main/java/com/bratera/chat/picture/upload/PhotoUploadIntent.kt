/*
 * Defines the closed set of actions the photo upload screen can emit as UiIntent values, from the
 * initial photo list through captions, row selection, cropping, deletion, back navigation and
 * sending.
 */
package com.bratera.chat.picture.upload

import android.net.Uri
import com.bratera.chat.base.UiIntent
import com.bratera.chat.chat.domain.model.MessageSourceScreen

sealed class PhotoUploadIntent : UiIntent {

    object Idle : PhotoUploadIntent()

    data class Init(val photoUriList: List<Uri>) : PhotoUploadIntent()

    object BackClicked : PhotoUploadIntent()

    /**
     * repliedMessage is nullable, so a send may or may not be a reply to an earlier message.
     */
    data class SendPhotos(
        val chatId: Long,
        val repliedMessage: RepliedMessageModel?,
        val messageSource: MessageSourceScreen
    ) : PhotoUploadIntent()

    object DeletePhotoClick : PhotoUploadIntent()

    data class CaptionEntered(val inputText: String) : PhotoUploadIntent()

    data class RowSelected(val uiModel: PhotoUploadRowUIModel) : PhotoUploadIntent()

    data class PhotoCropped(val croppedPhotoUri: Uri) : PhotoUploadIntent()
}
