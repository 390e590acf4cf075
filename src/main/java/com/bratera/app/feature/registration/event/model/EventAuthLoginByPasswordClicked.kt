/*
 * Click event under EVENT_AUTH_LOGIN_BY_PASSWORD_CLICKED with one login_method field defaulting to
 * "password"; two instances built without arguments are equal as data classes.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.feature.registration.event.Events
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthLoginByPasswordClicked(
    @SerializedName("login_method")
    val loginMethod : String = "password"
): StructuredEvent(Events.EVENT_AUTH_LOGIN_BY_PASSWORD_CLICKED)
