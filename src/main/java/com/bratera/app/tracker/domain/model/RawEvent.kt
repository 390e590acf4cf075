/*
 * Carries an event name with an arbitrary JSON payload, which eventData returns as is.
 */
package com.bratera.app.tracker.domain.model

import com.bratera.app.tracker.domain.TrackerUtils
import com.google.gson.JsonObject

data class RawEvent(
    override val eventName: String,
    val eventData: JsonObject
) : TrackableEvent {

    /**
     * A map payload is first turned into a JsonObject through the TrackerUtils toJsonObject
     * extension.
     */
    constructor(eventName: String, eventData: Map<String, Any>) : this(eventName, with(TrackerUtils) { eventData.toJsonObject() })

    override fun eventData(): JsonObject {
        return eventData
    }
}
