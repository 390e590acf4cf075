/*
 * Event named by EVENT_AUTH_FORGOT_PASSWORD_CHANGED and serialized with keys mobile and user_id;
 * neither field has a default, so both must be supplied.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.feature.registration.event.Events
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthForgotPasswordChanged(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("user_id")
    val userId: Long,
): StructuredEvent(Events.EVENT_AUTH_FORGOT_PASSWORD_CHANGED)
