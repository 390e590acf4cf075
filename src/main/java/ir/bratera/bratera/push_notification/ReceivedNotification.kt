/*
 * Gson-mapped record of a received push notification, holding its id, receipt time and log type
 * under the JSON names given.
 */
package ir.bratera.bratera.push_notification

import com.google.gson.annotations.SerializedName

data class ReceivedNotification(
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("received_at")
    private val received_at: String = "",
    @SerializedName("push_log_type")
    private val push_log_type: String = ""

)
