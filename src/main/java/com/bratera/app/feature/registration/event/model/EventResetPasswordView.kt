/*
 * Event named "reset_password_view" with one immutable loginMethod field, written as
 * "login_method" and defaulting to "password".
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventResetPasswordView(
    @SerializedName("login_method") val loginMethod: String = "password",
) : StructuredEvent("reset_password_view")
