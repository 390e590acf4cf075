/*
 * Event named "auth_verified" holding a mutable mobile value, written as "mobile" and empty by
 * default.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthVerified(
    @SerializedName("mobile") var mobile: String = ""
) : StructuredEvent("auth_verified")
