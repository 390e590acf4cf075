/*
 * Event named "auth_verification_view" with one mutable mobile field, written as "mobile" and
 * empty unless set.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthVerificationView(
    @SerializedName("mobile") var mobile: String = ""
) : StructuredEvent("auth_verification_view")
