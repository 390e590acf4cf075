/*
 * Turns upload rows into PhotoMessage objects, preferring the cropped URI over the original and
 * dropping rows that have neither. listMap passes the same chat, reply, source and caption to map
 * for each row.
 */
package com.bratera.chat.picture.upload

import android.net.Uri

import com.bratera.chat.chat.domain.model.MessageSourceScreen

class PhotoUploadUIToDomainMapper {

    fun listMap(
        uiModelList: List<PhotoUploadRowUIModel>,
        chatID: Long,
        repliedMessage: RepliedMessageModel?,
        messageSource: MessageSourceScreen,
        caption: String?
    ): List<PhotoMessage> {
        // mapNotNull drops rows for which map returns null; for example, three rows with one
        // lacking both URIs yield two messages.
        return uiModelList.mapNotNull { uiModel ->
            map(uiModel, chatID, repliedMessage, messageSource, caption)
        }.toList()
    }


    fun map(
        uiModel: PhotoUploadRowUIModel,
        chatID: Long,
        repliedMessage: RepliedMessageModel?,
        messageSource: MessageSourceScreen,
        caption: String?
    ): PhotoMessage? {
        return uiModel.run {
            // A set cropped URI wins; otherwise the original is used, which may itself be EMPTY.
            val photoUri =
                if (this.croppedPhotoUri != Uri.EMPTY) this.croppedPhotoUri else this.originalUri
            if (photoUri != Uri.EMPTY) {
                PhotoMessage(
                    this.tempID,
                    chatID,
                    repliedMessage,
                    messageSource,
                    photoUri,
                    caption,
                )
            } else {
                null
            }
        }
    }
}
