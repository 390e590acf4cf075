/*
 * Gson request body reporting that a notification was opened, sending id, read_at and
 * push_log_type as plain strings.
 */
package com.bratera.api.automation.v1_3.model

import com.google.gson.annotations.SerializedName

data class NotificationOpenedRequestModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("read_at")
    val readAt: String,
    @SerializedName("push_log_type")
    val pushLogType: String
)
