/*
 * Event named "auth_register_view"; Gson writes mobile and comesFrom under the keys "mobile" and
 * "comes_from", both empty by default.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthRegistrationView(
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("comes_from") var comesFrom: String = ""
) : StructuredEvent("auth_register_view")
