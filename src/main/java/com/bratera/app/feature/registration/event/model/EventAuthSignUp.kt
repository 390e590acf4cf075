/*
 * Event named "register" whose mobile, userId and name have no defaults, so every value must be
 * supplied; Gson writes them as "mobile", "user_id" and "name".
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthSignUp(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("name") val name: String
) : StructuredEvent("register")
