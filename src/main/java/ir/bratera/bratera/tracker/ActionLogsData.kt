/*
 * Gson payload that pairs a send timestamp with a batch of logged events.
 */
package ir.bratera.bratera.tracker

import com.google.gson.annotations.SerializedName

data class ActionLogsData(
    @SerializedName("send_timestamp") var send_timestamp: Long = 0,
    @SerializedName("logs") var logs: ArrayList<Logs> = ArrayList()
)
