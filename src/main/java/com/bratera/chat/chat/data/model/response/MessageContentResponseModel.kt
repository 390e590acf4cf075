/*
 * Gson model for one message's content: text, files, links, location, a notification and an order
 * process, all optional with null defaults.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Nothing here limits which fields a message carries together, so readers must null-check each
 * one.
 */
data class MessageContentResponseModel(
    @SerializedName("entityId")
    val entityId: Long? = null,
    @SerializedName("files")
    val files: List<MessageFileResponseModel>? = null,
    @SerializedName("links")
    val links: List<MessageLinkResponseModel>? = null,
    @SerializedName("notification")
    val notification: MessageNotificationObjectResponseModel? = null,
    @SerializedName("orderProcess")
    val orderProcess: MessageOrderProcessResponseModel? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("location")
    val location: MessageLocationResponseModel? = null
)
