/*
 * Defines a Gson-mapped payload that reports an error tied to an event, keyed by snake_case JSON
 * names. The companion factory builds one from an existing EventDataModel, carrying over its
 * context fields and adding the caller's event name and error type.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Only sendTimestamp and sysAttributes are var, so they can be reassigned after construction.
 * Omitted numeric fields default to 0 and eventData to null.
 */
data class EventDataErrorModel(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("error_type") val errorType: String,
    @SerializedName("event_data") val eventData: JsonObject? = null,
    @SerializedName("occurrence_timestamp") val occurrenceTimestamp: Long = 0L,
    @SerializedName("send_timestamp") var sendTimestamp: Long = 0L,
    @SerializedName("user_id") val userId: Long = 0L,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("sequence_number") val sequenceNumber: Int = 0,
    @SerializedName("client_info") val clientInfo: EventDataModel.ClientInfo,
    @SerializedName("system_attributes") var sysAttributes: EventDataModel.SystemAttributes? = null,
    @SerializedName("organization_environment_secret") val organizationEnvironmentSecret: String
) {
    companion object {
        /**
         * eventName is taken from the parameter rather than from the event, and every other field
         * is read straight from the event.
         */
        fun from(event: EventDataModel, eventName: String, errorType: String): EventDataErrorModel {
            return EventDataErrorModel(
                eventName = eventName,
                errorType = errorType,
                eventData = event.eventData,
                occurrenceTimestamp = event.occurrenceTimestamp,
                sendTimestamp = event.sendTimestamp,
                userId = event.userId,
                sessionId = event.sessionId,
                sequenceNumber = event.sequenceNumber,
                clientInfo = event.clientInfo,
                sysAttributes = event.sysAttributes,
                organizationEnvironmentSecret = event.organizationEnvironmentSecret
            )
        }
    }
}
