/*
 * Event named "login" whose required, immutable mobile, userId and name fields are written by Gson
 * as "mobile", "user_id" and "name".
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventLogin(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("name") val name: String,
) : StructuredEvent("login")
