/*
 * Gson request body reporting that a notification was received, sending id, received_at and
 * push_log_type as plain strings.
 */
package com.bratera.api.automation.v1_3.model

import com.google.gson.annotations.SerializedName

data class NotificationReceivedRequestModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("received_at")
    val receivedAt: String,
    @SerializedName("push_log_type")
    val pushLogType: String
)
