/*
 * Holds one sent chat message as Gson parses it from JSON, each property filled from the key named
 * in its SerializedName annotation.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only entityId is non-nullable; every other part may be absent and comes through as null.
 */
data class SendMessageMessageResponseModel(
    @SerializedName("entityId") val entityId: Long,
    @SerializedName("files") val files: List<SendMessageFileResponseModel>?,
    @SerializedName("links") val links: List<SendMessageLinkResponseModel>?,
    @SerializedName("notification") val notification: SendMessageNotificationResponseModel?,
    @SerializedName("orderProcess") val orderProcess: SendMessageOrderProcessResponseModel?,
    @SerializedName("text") val text: String?,
    @SerializedName("location") val location: SendMessageLocationDataResponseModel?,
)
