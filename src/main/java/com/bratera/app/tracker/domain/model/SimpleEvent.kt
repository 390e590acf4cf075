/*
 * Names an event with no payload: eventData builds a new, empty JsonObject on every call.
 */
package com.bratera.app.tracker.domain.model

import com.google.gson.JsonObject

data class SimpleEvent(
    override val eventName: String
) : TrackableEvent {

    override fun eventData(): JsonObject {
        return JsonObject()
    }
}
