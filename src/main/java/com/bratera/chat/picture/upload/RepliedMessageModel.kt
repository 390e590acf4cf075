package com.bratera.chat.picture.upload

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable data about the replied-to message, where sender, text and thumbnail are optional.
 */
@Parcelize
data class RepliedMessageModel(
    val id: Long,
    val senderId: Long?,
    val text: String?,
    val thumbnail: String?,
) :
    Parcelable
