/*
 * Parcelable arguments for starting a video upload; every field except originalVideoUri has a
 * default.
 */
package com.bratera.chat.video

import android.net.Uri
import android.os.Parcelable
import com.bratera.chat.picture.upload.RepliedMessageModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoUploadInitialModel(
    val chatId: Long = 0L,
    val repliedMessage: RepliedMessageModel? = null,
    val originalVideoUri: Uri,
    val receiverName: String = "",
    val messageSource: String = ""
) : Parcelable
