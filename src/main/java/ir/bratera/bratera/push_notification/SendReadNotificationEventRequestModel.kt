/*
 * Gson body for the read-notification call; the properties map to snake_case JSON keys.
 */
package ir.bratera.bratera.push_notification

import com.google.gson.annotations.SerializedName

data class SendReadNotificationEventRequestModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("read_at")
    val readAt: String,
    @SerializedName("push_log_type")
    val pushLogType: String,
)
