/*
 * Event named "auth_view" with a single mutable type field, written as "type" and empty by
 * default.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthView(
    @SerializedName("type") var type: String = ""
) : StructuredEvent("auth_view")
