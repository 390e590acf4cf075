/*
 * Event for EVENT_AUTH_FORGOT_PASSWORD_CLICKED whose only field, login_method, defaults to
 * "password", so it can be built with no arguments.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.feature.registration.event.Events
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthForgotPasswordClicked(
    @SerializedName("login_method")
    val loginMethod : String = "password"
): StructuredEvent(Events.EVENT_AUTH_FORGOT_PASSWORD_CLICKED)
