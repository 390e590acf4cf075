/*
 * Wraps a batch of event log entries with one send timestamp, and each entry carries an event
 * name, JSON event data, an occurrence timestamp and optional system attributes.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubmitEventDataRequestModel(
    @SerializedName("send_timestamp")
    var sendTimestamp: Long = 0,
    @SerializedName("logs")
    var logs: ArrayList<Logs> = ArrayList()
) {
    /**
     * Every field has a default, so Kotlin generates a no-arg constructor that Gson can use, and
     * sysAttributes starts as null rather than as an empty object.
     */
    data class Logs(
        @SerializedName("event_name")
        var eventName: String = "",
        @SerializedName("event_data")
        var eventData: JsonObject = JsonObject(),
        @SerializedName("occurrence_timestamp")
        var occurrenceTimestamp: Long = 0,
        @SerializedName("system_attributes")
        var sysAttributes: JsonObject? = null
    )
}
