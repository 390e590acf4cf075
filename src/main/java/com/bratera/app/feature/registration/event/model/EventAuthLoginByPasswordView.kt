/*
 * View event under EVENT_AUTH_LOGIN_BY_PASSWORD_VIEW, whose value is auth_password_modal_view; its
 * login_method field defaults to "password".
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.feature.registration.event.Events
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthLoginByPasswordView(
    @SerializedName("login_method")
    val loginMethod : String = "password"
): StructuredEvent(Events.EVENT_AUTH_LOGIN_BY_PASSWORD_VIEW)
