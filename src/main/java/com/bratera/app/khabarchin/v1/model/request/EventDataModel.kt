/*
 * Holds the JSON request body for one tracked event, with nested objects describing the sending
 * client and optional system attributes. Gson maps each property to the snake_case key in its
 * SerializedName annotation. Only sendTimestamp and sysAttributes are var, so they are the only
 * fields that can be changed on an instance after it is built.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Only sessionId and clientInfo have no default, so every caller must supply them. The numeric
 * fields fall back to 0 and eventData falls back to null when omitted.
 */
data class EventDataModel(
    @SerializedName("event_data")
    val eventData: JsonObject? = null,
    @SerializedName("occurrence_timestamp")
    val occurrenceTimestamp: Long = 0,
    @SerializedName("send_timestamp")
    var sendTimestamp: Long = 0,
    @SerializedName("user_id")
    val userId: Long = 0,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("sequence_number")
    val sequenceNumber: Int = 0,
    @SerializedName("client_info")
    val clientInfo: ClientInfo,
    @SerializedName("system_attributes")
    var sysAttributes: SystemAttributes? = null,
    @SerializedName("organization_environment_secret")
    val organizationEnvironmentSecret: String = "YOUR_ORGANIZATION_ENVIRONMENT_SECRET",
) {
    /**
     * Every field is required and non-null. androidVersion is an Int, while the other fields are
     * strings.
     */
    data class ClientInfo(
        @SerializedName("client_name")
        val clientName: String,
        @SerializedName("client_version")
        val clientVersion: String,
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("project")
        val project: String,
        @SerializedName("platform")
        val platform: String,
        @SerializedName("android_version")
        val androidVersion: Int,
    )

    /**
     * Every string field is nullable and defaults to null. A default Gson instance leaves null
     * fields out of the JSON, but userOrderCount is an Int, so it is always written, as 0 when not
     * given.
     */
    data class SystemAttributes(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("utm_source")
        val utmSource: String? = null,
        @SerializedName("utm_medium")
        val utmMedium: String? = null,
        @SerializedName("utm_campaign")
        val utmCampaign: String? = null,
        @SerializedName("utm_term")
        val utmTerm: String? = null,
        @SerializedName("utm_content")
        val utmContent: String? = null,
        @SerializedName("referrer")
        val referrer: String? = null,
        @SerializedName("comes_from_page")
        val comesFromPage: String? = null,
        @SerializedName("comes_from_component")
        val comesFromComponent: String? = null,
        @SerializedName("comes_from_meta")
        val comesFromMeta: String? = null,
        @SerializedName("user_order_count")
        val userOrderCount: Int = 0,
        @SerializedName("user_type")
        val userType: String? = null,
        @SerializedName("ga4_id")
        val ga4Id: String? = null,
    )
}
