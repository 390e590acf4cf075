package com.bratera.chat.picture.upload

import android.net.Uri
import com.bratera.chat.chat.domain.model.MessageSourceScreen

/**
 * One picture to upload and send as a message; tempID matches it to its row until it is sent.
 */
data class PhotoMessage(
    val tempID: Long,
    val chatId: Long,
    val repliedMessage: RepliedMessageModel?,
    val messageSource: MessageSourceScreen,
    val photoFileUri: Uri,
    val caption: String?
)
