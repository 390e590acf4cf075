/*
 * Event named "verification_retry" carrying mutable mobile and comesFrom values, written as
 * "mobile" and "comes_from", both empty by default.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventVerificationRetry(
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("comes_from") var comesFrom: String = ""
) : StructuredEvent("verification_retry")
