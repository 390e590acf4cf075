/*
 * Gson body for the received-notification call; its properties already carry the snake_case names
 * of their JSON keys.
 */
package ir.bratera.bratera.push_notification

import com.google.gson.annotations.SerializedName

data class SendReceivedNotificationEventRequestModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("received_at")
    val received_at: String,
    @SerializedName("push_log_type")
    val push_log_type: String,
)
