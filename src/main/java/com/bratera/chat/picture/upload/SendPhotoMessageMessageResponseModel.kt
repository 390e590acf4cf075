/*
 * Holds one message object from a send-photo response, parsed by Gson, with nested models for
 * files, links, notification, order process and location.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a missing entityId reads as 0 rather than
 * failing.
 */
data class SendPhotoMessageMessageResponseModel(
    @SerializedName("entityId")
    val entityId: Long,
    @SerializedName("files")
    val files: List<SendPhotoMessageFileResponseModel>?,
    @SerializedName("links")
    val links: List<SendPhotoMessageLinkResponseModel>?,
    @SerializedName("notification")
    val notification: SendPhotoMessageNotificationResponseModel?,
    @SerializedName("orderProcess")
    val orderProcess: SendPhotoMessageOrderProcessResponseModel?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("location")
    val location: SendPhotoMessageLocationDataResponseModel?
)
