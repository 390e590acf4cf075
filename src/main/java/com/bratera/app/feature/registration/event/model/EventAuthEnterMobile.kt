/*
 * Event named by EVENT_AUTH_ENTER_MOBILE, with Gson keys mobile and comes_from; both fields are
 * mutable and default to empty strings.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.feature.registration.event.Events
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthEnterMobile (
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("comes_from")
    var comesFrom: String = ""
) : StructuredEvent(Events.EVENT_AUTH_ENTER_MOBILE){

}
