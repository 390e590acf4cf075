/*
 * Converts a shared Event into the EventDataModel request model, copying fields across and
 * rebuilding client info and system attributes as that model's own nested classes.
 */
package com.bratera.app.shared.mapper

import com.bratera.app.khabarchin.v1.model.request.EventDataModel
import com.bratera.app.shared.model.Event

/**
 * The event's id and eventName are not copied, and its stored sendTimestamp is ignored: the
 * current wall-clock time in milliseconds is taken when this runs, so sendTimestamp records when
 * the conversion happened.
 */
fun Event.toApiModel(): EventDataModel {
    return EventDataModel(
        eventData = this.eventData,
        occurrenceTimestamp = this.occurrenceTimestamp,
        sendTimestamp = System.currentTimeMillis(),
        userId = this.userId,
        sessionId = this.sessionId,
        sequenceNumber = this.sequenceNumber,
        clientInfo = EventDataModel.ClientInfo(
            clientName = this.clientInfo.clientName,
            clientVersion = this.clientInfo.clientVersion,
            deviceId = this.clientInfo.deviceId,
            project = this.clientInfo.project,
            platform = this.clientInfo.platform,
            androidVersion = this.clientInfo.androidVersion
        ),
        sysAttributes = this.systemAttributes?.let {
            // Built only when systemAttributes is non-null; otherwise sysAttributes stays null.
            EventDataModel.SystemAttributes(
                url = it.url,
                utmSource = it.utmSource,
                utmMedium = it.utmMedium,
                utmCampaign = it.utmCampaign,
                utmTerm = it.utmTerm,
                utmContent = it.utmContent,
                referrer = it.referrer,
                comesFromPage = it.comesFromPage,
                comesFromComponent = it.comesFromComponent,
                comesFromMeta = it.comesFromMeta,
                userOrderCount = it.userOrderCount,
                userType = it.userType,
                ga4Id = it.ga4Id
            )
        },
        organizationEnvironmentSecret = "YOUR_API_KEY"
    )
}
