package com.bratera.chat.picture.upload

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the chat hands to PhotoUploadActivity: the chat, the message replied to, the screen the
 * message is sent from (its MessageSourceScreen string), the receiver's name and the pictures.
 */
@Parcelize
data class PhotoUploadInitialModel(
    val chatId: Long = 0L,
    val repliedMessage: RepliedMessageModel? = null,
    val messageSource: String = "",
    val receiverName: String = "",
    val originalPictureUriList: List<Uri> = emptyList()
) : Parcelable
