/*
 * Defines a Room row for one event and the conversion from the shared Event model into that row.
 * Event's nested client info and optional system attributes are flattened into top-level columns
 * of the same table. The companion factory is the path from an Event to a row. Only sendTimestamp
 * and tryCount are var, so those two can change on an existing row object while every other column
 * stays fixed once built.
 */
package com.bratera.app.khabarchin.data.datasource.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.app.shared.model.Event
import com.google.gson.JsonObject

/**
 * The table is keyed by the event id alone, and occurrence_timestamp carries its own index so
 * lookups or ordering by when an event happened can use it. Column names are set explicitly, so
 * renaming a Kotlin property leaves the stored schema unchanged, while editing a name string
 * changes the schema.
 */
@Entity(tableName = "eventS")
data class DbEvent(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "event_name")
    val eventName: String,

    @ColumnInfo(name = "event_data")
    val eventData: JsonObject? = null,

    @ColumnInfo(index = true, name = "occurrence_timestamp")
    val occurrenceTimestamp: Long = 0L,

    @ColumnInfo(name = "send_timestamp")
    var sendTimestamp: Long = 0L,

    @ColumnInfo(name = "user_id")
    val userId: Long = 0L,

    @ColumnInfo(name = "session_id")
    val sessionId: String,

    @ColumnInfo(name = "sequence_number")
    val sequenceNumber: Int = 0,

    //region client info
    @ColumnInfo(name = "client_name")
    val clientName: String,

    @ColumnInfo(name = "client_version")
    val clientVersion: String,

    @ColumnInfo(name = "device_id")
    val deviceId: String,

    @ColumnInfo(name = "project")
    val project: String,

    @ColumnInfo(name = "platform")
    val platform: String,

    @ColumnInfo(name = "android_version")
    val androidVersion: Int,
    //endregion

    //region system attributes
    @ColumnInfo(name = "url")
    val url: String? = null,

    @ColumnInfo(name = "utm_source")
    val utmSource: String? = null,

    @ColumnInfo(name = "utm_medium")
    val utmMedium: String? = null,

    @ColumnInfo(name = "utm_campaign")
    val utmCampaign: String? = null,

    @ColumnInfo(name = "utm_term")
    val utmTerm: String? = null,

    @ColumnInfo(name = "utm_content")
    val utmContent: String? = null,

    @ColumnInfo(name = "referrer")
    val referrer: String? = null,

    @ColumnInfo(name = "comes_form_page")
    val comesFromPage: String? = null,

    @ColumnInfo(name = "comes_from_component")
    val comesFromComponent: String? = null,

    @ColumnInfo(name = "comes_from_meta")
    val comesFromMeta: String? = null,

    @ColumnInfo(name = "user_order_count")
    val userOrderCount: Int = 0,

    @ColumnInfo(name = "user_type")
    val userType: String? = null,

    @ColumnInfo(name = "ga_4id")
    val ga4Id: String? = null,
    //endregion

    @ColumnInfo(name = "try_count")
    var tryCount: Int = 0,

) {
    companion object {
        /**
         * Copies each field across one to one; clientInfo is read directly, but systemAttributes
         * is nullable. When systemAttributes is null, every system-attribute column becomes null
         * and userOrderCount falls back to 0 through the elvis. For example, an Event with no
         * system attributes and a sequenceNumber of 5 gives a row with url null, userOrderCount 0
         * and sequenceNumber 5. tryCount is never passed, so each new row starts at 0.
         */
        fun of(event: Event) = DbEvent(
            id = event.id,
            eventName = event.eventName,
            eventData = event.eventData,
            occurrenceTimestamp = event.occurrenceTimestamp,
            sendTimestamp = event.sendTimestamp,
            userId = event.userId,
            sessionId = event.sessionId,
            sequenceNumber = event.sequenceNumber,
            clientName = event.clientInfo.clientName,
            clientVersion = event.clientInfo.clientVersion,
            deviceId = event.clientInfo.deviceId,
            project = event.clientInfo.project,
            platform = event.clientInfo.platform,
            androidVersion = event.clientInfo.androidVersion,
            url = event.systemAttributes?.url,
            utmSource = event.systemAttributes?.utmSource,
            utmMedium = event.systemAttributes?.utmMedium,
            utmCampaign = event.systemAttributes?.utmCampaign,
            utmTerm = event.systemAttributes?.utmTerm,
            utmContent = event.systemAttributes?.utmContent,
            referrer = event.systemAttributes?.referrer,
            comesFromPage = event.systemAttributes?.comesFromPage,
            comesFromComponent = event.systemAttributes?.comesFromComponent,
            comesFromMeta = event.systemAttributes?.comesFromMeta,
            userOrderCount = event.systemAttributes?.userOrderCount ?: 0,
            userType = event.systemAttributes?.userType,
            ga4Id = event.systemAttributes?.ga4Id,
        )
    }
}
