/*
 * Maps a stored DbEvent row back to the shared Event model, regrouping its flat columns into
 * nested ClientInfo and SystemAttributes objects; the JvmName annotation fixes the Java facade
 * class name.
 */
@file:JvmName("DbEventKt")

package com.bratera.app.khabarchin.data.datasource.local.model

import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.shared.model.Event
import com.bratera.app.shared.model.SystemAttributes

/**
 * Internal to the module; every field is copied one-to-one, with no defaults or checks.
 */
internal fun DbEvent.toDomainModel(): Event {
    return Event(
        id = id,
        eventName = eventName,
        eventData = eventData,
        occurrenceTimestamp = occurrenceTimestamp,
        sendTimestamp = sendTimestamp,
        userId = userId,
        sessionId = sessionId,
        sequenceNumber = sequenceNumber,
        clientInfo = ClientInfo(
            clientName = clientName,
            clientVersion = clientVersion,
            deviceId = deviceId,
            project = project,
            platform = platform,
            androidVersion = androidVersion,
        ),
        systemAttributes = SystemAttributes(
            url = url,
            utmSource = utmSource,
            utmMedium = utmMedium,
            utmCampaign = utmCampaign,
            utmTerm = utmTerm,
            utmContent = utmContent,
            referrer = referrer,
            comesFromPage = comesFromPage,
            comesFromComponent = comesFromComponent,
            comesFromMeta = comesFromMeta,
            userOrderCount = userOrderCount,
            userType = userType,
            ga4Id = ga4Id
        )
    )
}
