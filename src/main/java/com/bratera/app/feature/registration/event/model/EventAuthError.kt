/*
 * Auth error event carrying one error_message field, built either from a plain string or from a
 * ViewError.
 */
package com.bratera.app.feature.registration.event.model

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.registration.event.Events
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventAuthError (
    @SerializedName("error_message")
    var errorMessage: String = ""
) : StructuredEvent(Events.EVENT_AUTH_ERROR){

    companion object{
        private const val INTERNET_ERROR = "internet error"
    }

    /**
     * The when is an expression with no else branch, so each ViewError case must be listed; no
     * network gives the fixed text "internet error", an API error gives its own message.
     */
    constructor(viewError: ViewError) : this(
        errorMessage = when (viewError){
                    ViewError.NoNetworkConnection -> INTERNET_ERROR

                    is ViewError.API -> viewError.message
                }
    )
}
