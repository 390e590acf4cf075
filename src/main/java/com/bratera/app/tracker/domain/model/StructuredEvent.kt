/*
 * Base class for events whose payload is built from the event object itself.
 */
package com.bratera.app.tracker.domain.model

import com.bratera.app.tracker.domain.TrackerUtils
import com.google.gson.JsonObject

abstract class StructuredEvent(
    final override val eventName: String
) : TrackableEvent {

    override fun eventData(): JsonObject {
        // The event is converted through TrackerUtils, then the eventName key is dropped so the
        // name stays out of the payload.
        return with(TrackerUtils) { toJsonObject() }.apply {
            remove("eventName")
        }
    }
}
