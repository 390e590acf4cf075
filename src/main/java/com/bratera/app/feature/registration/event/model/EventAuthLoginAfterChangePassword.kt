/*
 * Event for EVENT_AUTH_LOGIN_AFTER_CHANGE_PASSWORD; mobile must be given, while login_method
 * defaults to "password", as in the other password-login event models.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.feature.registration.event.Events
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthLoginAfterChangePassword(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("login_method")
    val loginMethod : String = "password"
): StructuredEvent(Events.EVENT_AUTH_LOGIN_AFTER_CHANGE_PASSWORD)
