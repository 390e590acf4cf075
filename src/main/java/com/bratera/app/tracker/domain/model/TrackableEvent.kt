/*
 * Contract shared by every trackable event: a name plus a JSON payload.
 */
package com.bratera.app.tracker.domain.model

import com.google.gson.JsonObject

interface TrackableEvent {
    val eventName: String
    fun eventData(): JsonObject
}
